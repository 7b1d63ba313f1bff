package EvlaVan.Utilities;

/**
 * Category of functions which would be related to date processing
 */
public class Date {
}

/*
 * Holds a Builder that records column and value pairs for table cell searches, kept in insertion
 * order.
 */
package EvlaVan.SwingElements.Matcher;

import java.util.ArrayList;

public class TableCellMatchers {

    public class Builder {
        private ArrayList<String[]> columns = new ArrayList<>();

        public void addColumnSearch(String column, String value) {
            // Index 0 holds the column and index 1 the value; repeated pairs are all kept.
            columns.add(new String[]{column, value});
        }
    }

    private void TableCellMatcher() {
    }

}

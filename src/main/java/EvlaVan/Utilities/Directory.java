package EvlaVan.Utilities;

import java.io.File;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public class Directory {

    /**
     * Parse contents for parse able date and time to find the newest item in
     * directory
     *
     * @param parDirPath String Absolute directory path
     * @return File Newest file in the directory (by name)
     * @throws Exception Path is not a directory, its contents can't be listed
     *                   or a name can't be parsed to a date
     */
    public static File parseContentsForDateByNameGetNewest(String parDirPath) throws Exception {
        File parentDir = new File(parDirPath);
        if (parentDir.isDirectory()) {
            File[] dirElements = parentDir.listFiles();
            // listFiles returns null when the directory cannot be read.
            if (dirElements != null) {
                File newestFile = null;
                java.util.Date newestFileDate = null;

                // Every entry must parse as a date; one non-matching name throws ParseException
                // and aborts the whole search.
                for (File eFile : dirElements) {
                    java.util.Date dirDate = parseNameToDate(eFile.getName());
                    // after is strict, so on equal times the entry seen first wins; listFiles
                    // order is not specified.
                    if (newestFileDate == null || dirDate.after(newestFileDate)) {
                        newestFileDate = dirDate;
                        newestFile = eFile;
                    }
                }
                // An empty directory yields null here.
                return newestFile;
            } else {
                throw new Exception("Provided path is empty");
            }
        } else {
            throw new Exception("Provided path is not a directory.");
        }
    }

    /**
     * Parse directory name to date object
     *
     * @param name String
     * @return Date parse to date object
     * @throws ParseException
     */
    public static java.util.Date parseNameToDate(String name) throws ParseException {
        // A new SimpleDateFormat per call, since instances are not thread-safe. Parsing is lenient
        // and parse may stop before the end of the name, so trailing text after the seconds is
        // ignored.
        DateFormat df = new SimpleDateFormat("y.M.dd.HH.mm.ss");
        return df.parse(name);
    }
}

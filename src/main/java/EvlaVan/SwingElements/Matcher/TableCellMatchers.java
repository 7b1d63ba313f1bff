package EvlaVan.SwingElements.Matcher;

import java.util.ArrayList;

public class TableCellMatchers {

    /**
     * Inner non-static class, so a Builder needs an enclosing TableCellMatchers instance.
     */
    public class Builder {
        private ArrayList<String[]> columns;

        public void addColumnSearch(String column, String value) {


        }
    }

    private void TableCellMatcher() {
    }

}

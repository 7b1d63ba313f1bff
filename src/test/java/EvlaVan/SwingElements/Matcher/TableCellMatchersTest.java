/*
 * Checks that the inner Builder of TableCellMatchers records each addColumnSearch call as a
 * column/value pair, reading the Builder's columns field through reflection.
 */
package EvlaVan.SwingElements.Matcher;

import java.lang.reflect.Field;
import java.util.List;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.Test;

public class TableCellMatchersTest {

    @Test
    public void addColumnSearchKeepsThePairsInCallOrder() throws Exception {
        // Builder is an inner class, so it is created through an enclosing TableCellMatchers
        // instance.
        TableCellMatchers.Builder builder = new TableCellMatchers().new Builder();
        builder.addColumnSearch("Name", "Alice");
        builder.addColumnSearch("Age", "30");
        Field columns = TableCellMatchers.Builder.class.getDeclaredField("columns");
        columns.setAccessible(true);
        // containsExactly compares the arrays by content and order, so swapped or merged pairs
        // fail.
        assertThat((List<String[]>) columns.get(builder))
                .containsExactly(new String[]{"Name", "Alice"}, new String[]{"Age", "30"});
    }
}

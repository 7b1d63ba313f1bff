/*
 * Tests Utilities.Directory's name-based dates. parseNameToDate reads a
 * year.month.day.hour.minute.second name into a Date. parseContentsForDateByNameGetNewest lists a
 * folder's entries and returns the one whose name parses to the latest date.
 */
package EvlaVan.Utilities;

import java.io.File;
import java.text.ParseException;
import java.util.GregorianCalendar;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DirectoryTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void parseNameToDateReadsTheNameOrThrows() throws Exception {
        // GregorianCalendar months are zero-based, so 11 is December, matching the 12 in the name.
        assertThat(Directory.parseNameToDate("2026.12.12.05.48.20"))
                .isEqualTo(new GregorianCalendar(2026, 11, 12, 5, 48, 20).getTime());
        assertThatThrownBy(() -> Directory.parseNameToDate("backup")).isInstanceOf(ParseException.class);
    }

    @Test
    public void parseContentsForDateByNameGetNewestFindsTheNewestName() throws Exception {
        File dir = tmp.newFolder("backups");
        // An empty folder yields null rather than an exception.
        assertThat(Directory.parseContentsForDateByNameGetNewest(dir.getPath())).isNull();
        // Created out of order and with a one-digit month, so only date comparison picks the right
        // entry: as strings, 2026.3 sorts after 2026.11.
        for (String name : new String[]{"2026.3.01.10.00.00", "2026.11.30.23.59.59", "2025.12.31.00.00.00"}) {
            new File(dir, name).mkdir();
        }
        assertThat(Directory.parseContentsForDateByNameGetNewest(dir.getPath()))
                .isEqualTo(new File(dir, "2026.11.30.23.59.59"));
    }

    @Test
    public void parseContentsForDateByNameGetNewestThrowsOnNoFolderOrNoDateName() throws Exception {
        File file = tmp.newFile("file");
        assertThatThrownBy(() -> Directory.parseContentsForDateByNameGetNewest(file.getPath()))
                .hasMessage("Provided path is not a directory.");
        // Makes other/backup; a single non-date name makes the whole scan throw ParseException
        // instead of being skipped.
        tmp.newFolder("other", "backup");
        assertThatThrownBy(() -> Directory.parseContentsForDateByNameGetNewest(tmp.getRoot() + "/other"))
                .isInstanceOf(ParseException.class);
    }
}

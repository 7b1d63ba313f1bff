/*
 * Tests Testers.Directory in two ways. The static containsDirectoryWithJustCreatedByName check
 * must pass only when a folder holds a subfolder whose date-formatted name is recent. The inner
 * Tester's test() must reject definitions that lack a target or a single test type. Folders are
 * built under a JUnit TemporaryFolder, which deletes them after each test.
 */
package EvlaVan.Testers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DirectoryTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Makes a new folder holding one subfolder named with the time millisAgo before now, in the
     * y.M.dd.HH.mm.ss pattern, and returns the outer folder's path.
     */
    private String backupNamed(long millisAgo) throws Exception {
        File dir = tmp.newFolder();
        new File(dir, new SimpleDateFormat("y.M.dd.HH.mm.ss")
                .format(new Date(System.currentTimeMillis() - millisAgo))).mkdir();
        return dir.getPath();
    }

    @Test
    public void containsDirectoryWithJustCreatedByNamePassesOnlyForAFreshBackup() throws Exception {
        Directory.containsDirectoryWithJustCreatedByName(backupNamed(0));
        // One hour back (3600000 ms) is expected to fall outside the just-created window.
        String old = backupNamed(3600000L);
        assertThatThrownBy(() -> Directory.containsDirectoryWithJustCreatedByName(old))
                .isInstanceOf(AssertionError.class);
        // A plain file must fail with the not-a-directory message rather than a date error.
        String file = tmp.newFile().getPath();
        assertThatThrownBy(() -> Directory.containsDirectoryWithJustCreatedByName(file))
                .isInstanceOf(AssertionError.class).hasMessage("Provided path is not a directory.");
    }

    @Test
    public void testerTestChecksItsDefinition() throws Exception {
        Directory dir = new Directory();
        // now() sets the date target, and exists() or contains() sets the test type; with both
        // set, test() returns true here.
        assertThat(dir.new Tester().now().exists().test()).isTrue();
        assertThat(dir.new Tester().now().parent("backups").contains("a.txt", false).test()).isTrue();
        // parent() alone does not count as a target.
        assertThatThrownBy(() -> dir.new Tester().parent("backups").exists().test())
                .hasMessage("Tester must have a target defined. Either date or name must be defined");
        assertThatThrownBy(() -> dir.new Tester().now().test()).hasMessage("Test type must be defined");
        // Setting two test types is rejected with the same message as setting none.
        assertThatThrownBy(() -> dir.new Tester().now().exists().doesNotExist().test())
                .hasMessage("Test type must be defined");
    }
}

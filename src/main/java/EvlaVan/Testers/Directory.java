package EvlaVan.Testers;

import java.util.Date;

import org.assertj.core.api.Assertions;
import org.junit.Assert;

/**
 * Class for testing directories. Allows of using specific directory predefined testers or using builder
 * with Tester constructor
 */
public class Directory {

    /**
     * Test whether on provided path target directory containing possible backup was created within
     * the last 36 seconds (judged by its name)
     * @param parDirPath String Directory path that should contain a possible backup directory name
     */
    public static void containsDirectoryWithJustCreatedByName(String parDirPath) {
        // 36000 ms is 36 seconds, so the name-derived time must fall within that window before
        // now.
        Date nowMinusMin = new Date(System.currentTimeMillis() - 36000L);
        java.io.File newestElement = null;
        Date newestElementTimeFromName = null;
        try {
            // Any failure here, such as one entry whose name does not parse, ends the test through
            // its message.
            newestElement = EvlaVan.Utilities.Directory.parseContentsForDateByNameGetNewest(parDirPath);
            newestElementTimeFromName = EvlaVan.Utilities.Directory.parseNameToDate(newestElement.getName());
        } catch (Exception ex) {
            // fail throws AssertionError, so the return below is never reached.
            Assert.fail(ex.getMessage());
            return;
        }
        // isAfter is strict, so a time exactly 36 seconds old fails.
        Assertions.assertThat(newestElementTimeFromName).isAfter(nowMinusMin);
    }


    /**
     * Definition of the target being tested
     */
    private class TargetDef {

        /**
         * Date of the target being tested, if not null
         */
        public Date date = null;

        /**
         * Filename directly in parent directory. If target is set, Target name is tried to be loaded from
         * the location parentName
         */
        public String name = null;

        /**
         * Parent directory in which target existence should be tested
         */
        public String parentName = null;

    }

    private class TestDef {

        /**
         * Target should exist
         */
        private Boolean exist = null;

        /**
         * Target should not exist
         */
        private Boolean notExist = null;

        /**
         * Directory should contain a defined file
         */
        private Boolean contains = null;

        /**
         * Validate test object definition
         * @return boolean Only one of the parameters must be set
         */
        public boolean isValid() {
            // With nothing set, no test type is chosen and the definition is invalid.
            if (exist == null && notExist == null && contains == null) {
                return false;
            } else {
                // Flags set to false count as unset, so exactly one true flag is required.
                int numTrue = 0;
                if (exist != null && exist) {
                    numTrue++;
                }
                if (notExist != null && notExist) {
                    numTrue++;
                }
                if (contains != null && contains) {
                    numTrue++;
                }
                return numTrue == 1;
            }
        }

    }

    /**
     * Inner non-static class, so a Tester needs an enclosing Directory instance.
     */
    public class Tester {

        private TargetDef target = new TargetDef();

        private TestDef test = new TestDef();


        public Tester now() {
            target.date = new Date();
            return this;
        }

        public Tester exists() {
            test.exist = true;
            return this;
        }

        public Tester doesNotExist() {
            test.notExist = true;
            return this;
        }

        public Tester parent(String name) {
            target.parentName = name;
            return this;
        }

        public Tester contains(String name, Boolean date) {
            test.contains = true;
            return this;
        }

        public boolean test() throws Exception {
            // Only name and date are checked; parentName alone does not count as a target.
            if (target.name == null && target.date == null) {
                throw new Exception("Tester must have a target defined. Either date or name must be defined");
            }
            if (!test.isValid()) {
                throw new Exception("Test type must be defined");
            }

            // Reached only after both checks pass.
            return true;
        }

    }

}

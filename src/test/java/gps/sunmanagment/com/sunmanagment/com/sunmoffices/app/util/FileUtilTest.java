/*
 * Checks FileUtil's file-backed login and session values against a fresh temporary directory in
 * each test. It covers username and password round trips, the session attribute, and deleting one
 * attribute while another remains. It also covers null reads and a false delete for files never
 * written, and which line a read returns from multi-line or blank content. Each test saves first,
 * then reads or checks existence in the same directory.
 */
package gps.sunmanagment.com.sunmanagment.com.sunmoffices.app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FileUtilTest {

    /**
     * A new empty root per test keeps files from one test out of another, which the missing-file
     * test relies on.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void remembersTheLogin() {
        File dir = folder.getRoot();
        FileUtil.saveUsernameToFile("alice", dir);
        FileUtil.saveAttributeToFile("s3cret", FileUtil.ATTRIBUTE_FILE_NAME_PW, dir);

        assertTrue(FileUtil.doesUsernameFileExist(dir));
        assertEquals("alice", FileUtil.readUsernameFromFile(dir));
        assertEquals("s3cret", FileUtil.readPwFromFile(dir));
    }

    @Test
    public void keepsTheSessionGuid() {
        File dir = folder.getRoot();
        FileUtil.saveAttributeToFile("guid-1", FileUtil.ATTRIBUTE_FILE_NAME_SESSION, dir);

        assertTrue(FileUtil.doesAttributeFileExist(dir, FileUtil.ATTRIBUTE_FILE_NAME_SESSION));
        assertEquals("guid-1", FileUtil.readAttributeValueFromFile(dir, FileUtil.ATTRIBUTE_FILE_NAME_SESSION));
    }

    @Test
    public void forgetsTheSessionGuidAndKeepsTheRest() {
        File dir = folder.getRoot();
        FileUtil.saveAttributeToFile("guid-1", FileUtil.ATTRIBUTE_FILE_NAME_SESSION, dir);
        FileUtil.saveUsernameToFile("alice", dir);

        FileUtil.deleteAttributeFile(dir, FileUtil.ATTRIBUTE_FILE_NAME_SESSION);

        assertFalse(FileUtil.doesAttributeFileExist(dir, FileUtil.ATTRIBUTE_FILE_NAME_SESSION));
        assertNull(FileUtil.readAttributeValueFromFile(dir, FileUtil.ATTRIBUTE_FILE_NAME_SESSION));
        assertEquals("alice", FileUtil.readUsernameFromFile(dir));
    }

    @Test
    public void missingFilesReadAsNullAndDeleteQuietly() {
        File dir = folder.getRoot();

        assertFalse(FileUtil.doesUsernameFileExist(dir));
        assertNull(FileUtil.readUsernameFromFile(dir));
        assertNull(FileUtil.readPwFromFile(dir));
        assertNull(FileUtil.readAttributeValueFromFile(dir, "none.txt"));
        // A file that was never written is expected to make delete return false rather than throw.
        assertFalse(FileUtil.deleteAttributeFile(dir, "none.txt"));
    }

    @Test
    public void lastNonEmptyLineWinsAndBlankLinesAreSkipped() {
        File dir = folder.getRoot();
        // From "a\nb\n\n" the read is expected to give "b", because trailing blank lines are
        // skipped and the later non-empty line wins over "a".
        FileUtil.saveAttributeToFile("a\nb\n\n", FileUtil.ATTRIBUTE_FILE_NAME_PW, dir);
        FileUtil.saveUsernameToFile("\n\n", dir);

        assertEquals("b", FileUtil.readPwFromFile(dir));
        assertNull(FileUtil.readUsernameFromFile(dir));
    }

    @Test
    public void saveOverwritesAndAnEmptyFileStillExists() {
        File dir = folder.getRoot();
        FileUtil.saveAttributeToFile("old\nline", "k.txt", dir);
        // The second save must replace the whole file, so neither earlier line is left to be read.
        FileUtil.saveAttributeToFile("new", "k.txt", dir);
        FileUtil.saveUsernameToFile("", dir);

        assertEquals("new", FileUtil.readAttributeValueFromFile(dir, "k.txt"));
        // An empty username still creates its file, yet its read gives null, so existence and a
        // non-null read are separate checks.
        assertTrue(FileUtil.doesUsernameFileExist(dir));
        assertNull(FileUtil.readUsernameFromFile(dir));
    }
}

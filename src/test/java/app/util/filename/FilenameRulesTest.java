/*
 * Checks the filename helpers on files made in a JUnit temporary folder: FileFinder with composed
 * FileFilters, FilenameUtils extension parsing, and IOCase comparisons with and without case. Each
 * test builds its own inputs, so the tests share no state.
 */
package app.util.filename;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.util.filename.filter.FileFilters;
import com.braritro.permissiondog.loader.ApkFileFilter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class FilenameRulesTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Creates an empty file at path under the temporary root, making its parent folders first, and
     * returns it.
     */
    private File file(String path) throws Exception {
        File file = new File(folder.getRoot(), path);
        file.getParentFile().mkdirs();
        file.createNewFile();
        return file;
    }

    @Test
    public void apkSearchMatchesTheListedPathsOnlyRightUnderTheRootAndTheSuffixByCase() throws Exception {
        File root = folder.getRoot();
        File nested = file("games/tencent/MicroMsg/kept.apk");
        File assistant = file("tencent/tassistant/kept.apk");
        // The next three files sit in folders that the folder filter is expected to reject as
        // paths right under root, while the folder holding assistant and the deeper lookalike path
        // of nested are still entered.
        file("tencent/tassistant/ThumbnailCache/thumb.apk");
        file("tencent/msflogs/log.apk");
        file("tencent/MobileQQ/diskcache/disk.apk");
        // Left out because the suffix check is case-sensitive.
        file("upper.APK");
        // A folder whose name ends in apk is never returned, since folders go only to the folder
        // filter.
        new File(root, "folder.apk").mkdirs();

        Set<File> found = new HashSet<File>(FileFinder.findFiles(root, FileFilters.suffix("apk"),
                FileFilters.and(FileFilters.not(FileFilters.prefix(".")), ApkFileFilter.forFile(root))));
        assertEquals(new HashSet<File>(Arrays.asList(nested, assistant)), found);
        // A missing folder lists as null, so findFiles returns an empty collection instead of
        // throwing.
        assertTrue(FileFinder.findFiles(new File(root, "missing"), FileFilters.suffix("apk"),
                FileFilters.suffix("")).isEmpty());
    }

    @Test
    public void extensionIsTheTextAfterTheLastDotOfTheLastName() {
        assertEquals("apk", FilenameUtils.getExtension("a/b.c/d.apk"));
        assertEquals("", FilenameUtils.getExtension("a/b.txt/c"));
        assertEquals("", FilenameUtils.getExtension("a\\b.txt\\c"));
        // A trailing dot gives an empty extension, and a separator of either kind ends the last
        // name, so the dots in b.txt do not count.
        assertEquals("", FilenameUtils.getExtension("foo."));
        assertNull(FilenameUtils.getExtension(null));
        assertTrue(FilenameUtils.isExtension("d.apk", "apk"));
        assertFalse(FilenameUtils.isExtension("d.APK", "apk"));
        assertFalse(FilenameUtils.isExtension("b.apk/c", "apk"));
        assertTrue("null asks for no extension", FilenameUtils.isExtension("a.b/c", null));
        assertFalse("empty asks for no extension", FilenameUtils.isExtension("c.txt", ""));
        assertFalse(FilenameUtils.isExtension(null, "apk"));
    }

    @Test
    public void ioCaseComparesWithOrWithoutCase() {
        assertTrue(IOCase.SENSITIVE.checkEndsWith("a.apk", "apk"));
        assertFalse(IOCase.SENSITIVE.checkEndsWith("a.APK", "apk"));
        assertTrue(IOCase.INSENSITIVE.checkEndsWith("a.APK", "apk"));
        assertFalse("an end longer than the name", IOCase.SENSITIVE.checkEndsWith("pk", "apk"));
        assertFalse(IOCase.SENSITIVE.checkStartsWith(".Hidden", ".h"));
        assertTrue(IOCase.INSENSITIVE.checkStartsWith(".Hidden", ".h"));
        assertTrue(IOCase.INSENSITIVE.checkEquals("Cache", "cache"));
        // The try and catch expect checkEquals to throw NullPointerException on a null name;
        // reaching the next line fails the test.
        try {
            IOCase.SENSITIVE.checkEquals(null, "cache");
            throw new AssertionError("null must throw");
        } catch (NullPointerException expected) {
        }
    }
}

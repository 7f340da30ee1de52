/*
 * Checks the extension helper used by the configuration and executable file filters, and what each
 * filter accepts.
 */
package vallania;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The extension rules of the file choosers' filters. */
class ScFileFilterTest
{
    @Test
    void extensionsAreLowerCaseAndAtMostThreeLetters()
    {
        // The extension is the text after the last dot, in lower case: Setup.CFG gives cfg and
        // a.b.exe gives exe.
        assertEquals("cfg", ScFileFilter.getFileExt(new File("Setup.CFG")));
        assertEquals("exe", ScExeFileFilter.getFileExt(new File("a.b.exe")));
        // null is returned for a name that is only a dot plus extension, one ending in a dot, one
        // without a dot, and one whose extension has more than three letters.
        assertNull(ScFileFilter.getFileExt(new File(".cfg")));
        assertNull(ScFileFilter.getFileExt(new File("setup.")));
        assertNull(ScFileFilter.getFileExt(new File("setup")));
        assertNull(ScExeFileFilter.getFileExt(new File("a.json")));
    }

    @Test
    void eachFilterTakesDirectoriesAndItsOwnExtension(@TempDir File dir)
    {
        ScFileFilter cfgFilter = new ScFileFilter();
        ScExeFileFilter exeFilter = new ScExeFileFilter();
        // Directories pass both filters, and a file passes only with the filter's own extension,
        // in any case.
        assertTrue(cfgFilter.accept(dir) && exeFilter.accept(dir));
        assertTrue(cfgFilter.accept(new File("Pad.CFG")));
        assertFalse(cfgFilter.accept(new File("Pad.exe")));
        assertTrue(exeFilter.accept(new File("tool.EXE")));
        assertFalse(exeFilter.accept(new File("tool.cfg")));
        assertEquals("Configuration file (*.cfg)", cfgFilter.getDescription());
        assertEquals("Executable file (*.exe)", exeFilter.getDescription());
    }
}

/*
 * Gives GUI tests a common frame: before each test the locale, home folder and setting properties
 * are reset and the device's reading and parameters are set through the wrapper, and after it
 * every window is disposed. A test calls start() first, which runs main, waits for the shown main
 * window and stops its poll timer, so that poll() alone drives polling. The other helpers run code
 * on the event thread, wait by retrying every 50 ms up to 100 times, find components in showing
 * dialogs, answer option panes and file choosers, select tree entries, and record the commands the
 * program launches through scripts.
 */
package vallania;

import de.spacecontrol.sc.dllwrapper.ScDevPars;
import de.spacecontrol.sc.dllwrapper.ScDllWrapper;
import de.spacecontrol.sc.dllwrapper.ScStdData;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.ActionListener;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreePath;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/** Starts the program as its main does, on a fresh device stand-in, and drives it on the EDT. */
abstract class GuiTestBase
{
    /**
     * JUnit makes a new temporary folder for each test; it serves as user.home and holds the
     * recording scripts and their output.
     */
    @TempDir
    Path mHome;
    ScGui mGui;

    @BeforeEach
    void resetDevice() throws Exception
    {
        // English, so the bundle texts and the manual openManual picks (language en) are the same
        // on every machine.
        Locale.setDefault(Locale.ENGLISH);
        System.setProperty("user.home", mHome.toString());
        // Settings a test may set (recordingScript sets sc.viewer or sc.daemon) are cleared, so
        // the next test sees the program's defaults, e.g. xdg-open for sc.viewer.
        for (String key : new String[] {"sc.devName", "sc.fgAppl", "sc.fgApplMode", "sc.viewer", "sc.daemon"}) {
            System.clearProperty(key);
        }
        ScDllWrapper.setStdData(new ScStdData());
        ScDllWrapper.scSetStdZero(0);
        // Default parameters are written to device 0, the index ScGui always shows, before
        // start(), since the ScGui constructor reads the parameters only once.
        ScDevPars pars = new ScDevPars();
        ScDllWrapper.scGetDefDevPars(0, pars);
        ScDllWrapper.scSetDevPars(0, pars);
    }

    @AfterEach
    void closeWindows() throws Exception
    {
        onEdt(() -> {
            for (Window window : Window.getWindows()) {
                window.dispose();
            }
            if (mGui != null) {
                // A Swing timer keeps firing after its frame is disposed, so it is stopped here
                // too.
                mGui.mPollTimer.stop();
            }
        });
    }

    /** Starts the program; its poll timer is stopped, so the test polls with poll(). */
    ScGui start() throws Exception
    {
        // main only queues the window's creation with invokeLater, so the frame is waited for
        // rather than taken at once.
        ScGui.main(new String[0]);
        mGui = waitFor(() -> {
            for (Frame frame : Frame.getFrames()) {
                // isShowing, not mere existence: setVisible(true) runs only after the constructor
                // has returned.
                if ((frame instanceof ScGui) && frame.isShowing()) {
                    return (ScGui) frame;
                }
            }
            return null;
        });
        onEdt(() -> mGui.mPollTimer.stop());
        return mGui;
    }

    /** Runs the program's poll once, as its timer does. */
    void poll() throws Exception
    {
        onEdt(() -> {
            // The timer's listener ignores its event and calls poll, so calling it with null
            // equals one tick.
            for (ActionListener listener : mGui.mPollTimer.getActionListeners()) {
                listener.actionPerformed(null);
            }
        });
    }

    /** Opens the key dialog with the main window's button. */
    KeysOkCancelDialog openKeysDlg() throws Exception
    {
        // doClick runs the listener that calls showKeysDlg; the dialog is modeless, so this
        // returns while it shows.
        onEdt(() -> mGui.mDevPanel.mKeysButton.doClick());
        return mGui.mKeysDlg;
    }

    static void onEdt(Runnable runnable) throws Exception
    {
        // Runs directly on the event thread, since invokeAndWait called there throws an Error.
        if (SwingUtilities.isEventDispatchThread()) {
            runnable.run();
        } else {
            SwingUtilities.invokeAndWait(runnable);
        }
    }

    static <T> T onEdt(Callable<T> callable) throws Exception
    {
        AtomicReference<T> result = new AtomicReference<>();
        onEdt(() -> {
            try {
                result.set(callable.call());
            } catch (Exception ex) {
                // Runnable can't throw a checked exception; off the event thread invokeAndWait
                // hands this one to the test wrapped in an InvocationTargetException.
                throw new RuntimeException(ex);
            }
        });
        return result.get();
    }

    static <T> T waitFor(Callable<T> callable) throws Exception
    {
        for (int i = 0; i < 100; ++i) {
            T value = onEdt(callable);
            // Both null and false mean not yet, so a Callable<Boolean> can wait for a condition;
            // 100 tries of 50 ms give about five seconds.
            if ((value != null) && !Boolean.FALSE.equals(value)) {
                return value;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }

    /** Reads a private field of the program. */
    @SuppressWarnings("unchecked")
    static <T> T get(Object object, String name) throws Exception
    {
        // getDeclaredField looks only at the object's own class, so the field must be declared
        // there, not in a superclass.
        Field field = object.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(object);
    }

    /** Waits for a showing dialog that holds a component of the given type. */
    static <T extends Component> T waitForDialogWith(Class<T> type) throws Exception
    {
        return waitFor(() -> {
            for (Window window : Window.getWindows()) {
                if ((window instanceof JDialog) && window.isShowing()) {
                    T found = find((Container) window, type::isInstance);
                    if (found != null) {
                        return found;
                    }
                }
            }
            return null;
        });
    }

    /** Answers the showing option pane with the given value and returns its message. */
    static String answerOptionPane(Object value) throws Exception
    {
        JOptionPane pane = waitForDialogWith(JOptionPane.class);
        return onEdt(() -> {
            String message = String.valueOf(pane.getMessage());
            // Setting the value closes the pane's dialog, and the method that showed it returns
            // this value as the answer, e.g. JOptionPane.YES_OPTION.
            pane.setValue(value);
            return message;
        });
    }

    /** Chooses the given path in the showing file chooser and returns the chooser. */
    static JFileChooser chooseFile(String path) throws Exception
    {
        JFileChooser chooser = waitForDialogWith(JFileChooser.class);
        onEdt(() -> {
            chooser.setSelectedFile(new File(path));
            // approveSelection closes the chooser with APPROVE_OPTION, so the program's
            // showFileChooser returns this path.
            chooser.approveSelection();
        });
        return chooser;
    }

    @SuppressWarnings("unchecked")
    static <T extends Component> T find(Container container, Predicate<Component> test)
    {
        // Depth-first: each component is tested before its children, and the first match in that
        // order is returned.
        for (Component component : container.getComponents()) {
            if (test.test(component)) {
                return (T) component;
            }
            if (component instanceof Container) {
                T found = find((Container) component, test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Selects the first tree entry with the given text, expanding its path. */
    static TreePath select(JTree tree, String text) throws Exception
    {
        return onEdt(() -> {
            // getRowCount is read anew each round, so rows that appear as a row expands are
            // expanded too.
            for (int row = 0; row < tree.getRowCount(); ++row) {
                tree.expandRow(row);
            }
            for (int row = 0; row < tree.getRowCount(); ++row) {
                if (tree.getPathForRow(row).getLastPathComponent().toString().equals(text)) {
                    tree.setSelectionRow(row);
                    return tree.getPathForRow(row);
                }
            }
            throw new AssertionError(text + " not in the tree");
        });
    }

    /** Writes an executable script that appends its arguments to a file, and returns that file. */
    Path recordingScript(String setting) throws Exception
    {
        Path out = mHome.resolve(setting + ".out");
        Path script = mHome.resolve(setting + ".sh");
        // Appends one line per call, the arguments joined by spaces; e.g. startDaemon("-a -b")
        // runs the script with -a and -b and writes "-a -b".
        Files.writeString(script, "#!/bin/sh\necho \"$@\" >> '" + out + "'\n");
        script.toFile().setExecutable(true);
        // runCommand reads this property, so it starts the script instead of the viewer or the
        // daemon.
        System.setProperty(setting, script.toString());
        return out;
    }

    static String waitForFile(Path file) throws Exception
    {
        for (int i = 0; i < 100; ++i) {
            // A size above zero is awaited in case the file exists before its line is written;
            // trim drops echo's newline.
            if (Files.exists(file) && (Files.size(file) > 0)) {
                return Files.readString(file).trim();
            }
            Thread.sleep(50);
        }
        throw new AssertionError(file + " not written");
    }
}

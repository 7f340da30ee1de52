package vallania;

import de.spacecontrol.sc.dllwrapper.ScDevPars;
import de.spacecontrol.sc.dllwrapper.ScDllWrapper;
import de.spacecontrol.sc.dllwrapper.ScEx;
import de.spacecontrol.sc.dllwrapper.ScOneString;
import de.spacecontrol.sc.dllwrapper.ScStdData;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Point;
import java.awt.Rectangle;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.Timer;
import javax.swing.filechooser.FileFilter;

//--------------------------------------------------------------------------------------------------
//! The main window: the device panel and a status line. A timer polls the device and shows its
//! data in the cap picture and, while it is open, in the key configuration dialog.
//! Settings (system properties): sc.viewer, the command that opens a document (default
//! xdg-open), and sc.daemon, the command that starts the driver daemon.
//--------------------------------------------------------------------------------------------------
public class ScGui extends JFrame
{
    /**
     * Only device 0 is shown.
     */
    private final int mDevIdx = 0;                          //!< index of the shown device
    private final String mDevName;                          //!< name of the shown device
    private final ScDevPars mDevPars = new ScDevPars();     //!< the device's parameters
    private final ScStdData mStdData = new ScStdData();     //!< the device's last reading
    private String mFgAppl = "";                            //!< foreground application
    private String mFgApplMode = "";                        //!< its mode
    final DevPanel mDevPanel;
    final JLabel mStatusLabel = new JLabel(" ");
    final KeysOkCancelDialog mKeysDlg;
    private final FuncEditOkCancelDialog mFuncEditDlg;
    /**
     * The period is 100 ms. A Swing timer fires on the event thread, so poll() may touch
     * components directly.
     */
    final Timer mPollTimer = new Timer(100, evt -> poll());

    public ScGui()
    {
        ScOneString devName = new ScOneString();
        try {
            ScDllWrapper.scGetDevName(mDevIdx, devName);
            ScDllWrapper.scGetDevPars(mDevIdx, mDevPars);
            readFgAppl();
        } catch (ScEx ex) {
            // A device error does not stop start-up: the window still opens, but the reads after
            // the failing call are skipped.
            System.out.println("*** Exception while reading the device: " + ex);
        }
        mDevName = devName.mVal;
        setTitle(mDevName);
        setDefaultCloseOperation(EXIT_ON_CLOSE);

        // The panel gets mDevPars itself, not a copy, so defaults it loads show up here too.
        mDevPanel = new DevPanel(this, mDevIdx, mDevName, mDevPars);
        add(mDevPanel, BorderLayout.CENTER);
        add(mStatusLabel, BorderLayout.SOUTH);
        pack();
        setLocationRelativeTo(null);

        mFuncEditDlg = new FuncEditOkCancelDialog(this);
        // The dialog is modeless, so the main window keeps polling and feeding it while it is
        // open.
        mKeysDlg = new KeysOkCancelDialog(this, Dialog.ModalityType.MODELESS);
        // The timer starts last because poll() needs mDevPanel and mKeysDlg to exist.
        mPollTimer.start();
    }

    public static void main(String[] args)
    {
        // The window is built and shown on the event thread.
        java.awt.EventQueue.invokeLater(() -> new ScGui().setVisible(true));
    }

    //----------------------------------------------------------------------------------------------
    //! Fetches the device's data and hands it to the cap picture and the open key dialog.
    //----------------------------------------------------------------------------------------------
    private void poll()
    {
        try {
            ScDllWrapper.scFetchStdData(mDevIdx, mStdData);
            readFgAppl();
        } catch (ScEx ex) {
            // A failed reading is skipped. The error text then fades through later successful
            // readings.
            mDevPanel.showError(ex.getMessage());
            return;
        }
        mDevPanel.showStdData(mStdData);
        // The key dialog gets readings only while it is visible.
        if (mKeysDlg.isVisible()) {
            mKeysDlg.handleKeyEvent(mStdData.mKeys);
            mKeysDlg.setListColors(mStdData);
        }
    }

    private void readFgAppl() throws ScEx
    {
        ScOneString appl = new ScOneString();
        ScOneString mode = new ScOneString();
        ScDllWrapper.scGetFgAppl(mDevIdx, appl, mode);
        // Both fields change only after the call succeeds, so a failure keeps the previous values.
        mFgAppl = appl.mVal;
        mFgApplMode = mode.mVal;
    }

    //----------------------------------------------------------------------------------------------
    //! Opens the key configuration dialog with the device's parameters.
    //----------------------------------------------------------------------------------------------
    void showKeysDlg()
    {
        mKeysDlg.setAll(mDevPars, mDevIdx, mDevName);
        mKeysDlg.setVisible(true);
    }

    KeysOkCancelDialog getKeysDlg()
    {
        return mKeysDlg;
    }

    public String getFgAppl()
    {
        return mFgAppl;
    }

    public String getFgApplMode()
    {
        return mFgApplMode;
    }

    //----------------------------------------------------------------------------------------------
    //! True for the keypad device; its name is also the folder of the application menus.
    //----------------------------------------------------------------------------------------------
    public boolean isSpcCtrlr()
    {
        // This is an exact, case-sensitive match of the whole name.
        return mDevName.equals("SpaceController");
    }

    public FuncEditOkCancelDialog getFuncEditDlg()
    {
        return mFuncEditDlg;
    }

    //----------------------------------------------------------------------------------------------
    //! Returns the position of a dialog of the given size centred over this window and kept on
    //! the screen.
    //----------------------------------------------------------------------------------------------
    public Point calcDlgPos(int w, int h)
    {
        Rectangle screen = getGraphicsConfiguration().getBounds();
        // Example: a window at x 100 with width 400 and a dialog of width 200 gives x 200.
        int x = getX() + (getWidth() - w) / 2;
        int y = getY() + (getHeight() - h) / 2;
        // This clamps to the right or bottom edge first, then to the left or top edge. Screen
        // 0..1920, x 1800, w 300 gives 1620. A dialog wider than the screen starts at screen.x.
        x = Math.max(screen.x, Math.min(x, screen.x + screen.width - w));
        y = Math.max(screen.y, Math.min(y, screen.y + screen.height - h));
        return new Point(x, y);
    }

    //----------------------------------------------------------------------------------------------
    //! File choosers for an executable and for a configuration file; they return the chosen path,
    //! or "" when cancelled.
    //----------------------------------------------------------------------------------------------
    public String showExeFileChooser(String title, File file, boolean isSave)
    {
        return showFileChooser(new ScExeFileFilter(), title, file, isSave);
    }

    public String showFileChooser(String title, File file, boolean isSave)
    {
        return showFileChooser(new ScFileFilter(), title, file, isSave);
    }

    private String showFileChooser(FileFilter filter, String title, File file, boolean isSave)
    {
        JFileChooser chooser = new JFileChooser();
        chooser.setFileFilter(filter);
        chooser.setDialogTitle(title);
        chooser.setSelectedFile(file);
        int ret = isSave ? chooser.showSaveDialog(this) : chooser.showOpenDialog(this);
        // Cancel and error both return "".
        return (ret == JFileChooser.APPROVE_OPTION) ? chooser.getSelectedFile().getPath() : "";
    }

    //----------------------------------------------------------------------------------------------
    //! Opens the manual doc/<prefix><language>.html (English if there is none for the language)
    //! at the given anchor.
    //----------------------------------------------------------------------------------------------
    public void openManual(String prefix, String anchor)
    {
        // The path is relative to the working directory. For example, prefix "help_" under German
        // gives doc/help_de.html.
        File file = new File("doc", prefix + Locale.getDefault().getLanguage() + ".html");
        if (!file.exists()) {
            file = new File("doc", prefix + "en.html");
        }
        // The anchor is appended as is, so it must bring its own '#' or be empty.
        runCommand(System.getProperty("sc.viewer", "xdg-open"),
            file.getAbsoluteFile().toPath().toUri() + anchor);
    }

    //----------------------------------------------------------------------------------------------
    //! Opens the video doc/<id>.mp4.
    //----------------------------------------------------------------------------------------------
    public void openVideo(String id)
    {
        runCommand(System.getProperty("sc.viewer", "xdg-open"),
            new File("doc", id + ".mp4").getAbsolutePath());
    }

    //----------------------------------------------------------------------------------------------
    //! Starts the driver daemon with the given arguments.
    //----------------------------------------------------------------------------------------------
    public void startDaemon(String args)
    {
        // Arguments are split on single spaces, so no argument can hold a space, and doubled
        // spaces give empty arguments.
        runCommand(System.getProperty("sc.daemon", ""), args.split(" "));
    }

    private void runCommand(String command, String... args)
    {
        ArrayList<String> cmdLine = new ArrayList<>();
        cmdLine.add(command);
        cmdLine.addAll(Arrays.asList(args));
        try {
            // The process is not waited for, and its exit status is never read. It shares this
            // program's console.
            new ProcessBuilder(cmdLine).inheritIO().start();
        } catch (IOException ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage(),
                ResourceBundle.getBundle("vallania/KeysDlgBundle").getString("ERROR"),
                JOptionPane.ERROR_MESSAGE);
        }
    }

    //----------------------------------------------------------------------------------------------
    //! Names the key with the given index in the status line; a negative index clears it.
    //----------------------------------------------------------------------------------------------
    public void markKey(int keyNo)
    {
        // A single space rather than "" keeps the status line's height. An index above 16 throws
        // in getKeyName.
        mStatusLabel.setText((keyNo < 0) ? " "
            : ResourceBundle.getBundle("vallania/KeysDlgBundle").getString("SPACECONTROLLER_KEY")
              + mFuncEditDlg.getKeyName(keyNo));
    }
}

/*
 * Starts the main window with different device names and drives its standard buttons and poll
 * timer. It checks the cap picture, the device's parameters and what external programs are asked
 * to open. Cap data are fed through ScDllWrapper.setStdData and taken in by poll() or the running
 * timer, and the picture is checked by painting it into an image and reading one pixel. Daemon and
 * viewer launches are checked through recordingScript files that waitForFile reads back, and modal
 * questions are answered with answerOptionPane after a queued click.
 */
package vallania;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.spacecontrol.sc.dllwrapper.ScDevPars;
import de.spacecontrol.sc.dllwrapper.ScDllWrapper;
import de.spacecontrol.sc.dllwrapper.ScStdData;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.nio.file.Path;
import java.util.Locale;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;

import org.junit.jupiter.api.Test;

/** The main window's jobs: start, live cap picture, Zero, Defaults, Help and Video. */
class ScGuiTest extends GuiTestBase
{
    private static ScStdData cap(int x)
    {
        // Cap data with only the X value set; every other field keeps its default.
        ScStdData data = new ScStdData();
        data.mX = x;
        return data;
    }

    /** Whether the cap picture shows the white X movement line at the given offset. */
    private boolean showsXLine(int offset) throws Exception
    {
        return onEdt(() -> {
            JComponent pic = (JComponent) mGui.mDevPanel.mPicPanel;
            BufferedImage image = new BufferedImage(pic.getWidth(), pic.getHeight(), BufferedImage.TYPE_INT_RGB);
            pic.paint(image.getGraphics());
            // The pixel checked is offset pixels right of x 199 and is raised by a quarter of the
            // height short of 400. A 400-pixel panel gives y 191, and a 360-pixel one gives y 181.
            int shift = (400 - pic.getHeight()) / 4;
            return image.getRGB(199 + offset, 191 - shift) == 0xFFFFFFFF;
        });
    }

    @Test
    void startShowsThePictureOfTheDevice() throws Exception
    {
        start();
        assertInstanceOf(PicGenPanel.class, mGui.mDevPanel.mPicPanel);
        assertTrue(mGui.mDevPanel.mStdButtonsPanel.isShowing());
        assertEquals("SpaceController", mGui.getTitle());
        closeWindows();

        System.setProperty("sc.devName", "Astuto");
        start();
        PicAstutoPanel astuto = assertInstanceOf(PicAstutoPanel.class, mGui.mDevPanel.mPicPanel);
        JLabel label = get(astuto, "mPicLabel");
        Icon icon = label.getIcon();
        // Asking for a picture that cannot be loaded keeps the icon already shown.
        onEdt(() -> astuto.setIcon("/pics/missing.png"));
        assertEquals(icon, label.getIcon());
    }

    @Test
    void thePollTimerShowsTheCapInThePicture() throws Exception
    {
        start();
        assertFalse(showsXLine(25));
        ScDllWrapper.setStdData(cap(700));
        // No poll() here: the window's own timer must pick up X 700 and draw the line at offset
        // 25.
        onEdt(() -> mGui.mPollTimer.start());
        waitFor(() -> showsXLine(25));
    }

    @Test
    void wheelCircleAndDeviceErrorFadeAfterTheirCounts() throws Exception
    {
        start();
        PicPanelIfc pic = mGui.mDevPanel.mPicPanel;
        ScStdData data = new ScStdData();
        data.mWheel = 1;
        ScDllWrapper.setStdData(data);
        poll();
        // A wheel step sets mWheelMoved to 10000, which survives four empty polls and is reset to
        // -1 on the fifth.
        assertEquals(10000, (int) get(pic, "mWheelMoved"));
        ScDllWrapper.setStdData(new ScStdData());
        for (int i = 0; i < 4; ++i) {
            poll();
        }
        assertEquals(10000, (int) get(pic, "mWheelMoved"));
        poll();
        assertEquals(-1, (int) get(pic, "mWheelMoved"));
        data.mWheel = 2;
        ScDllWrapper.setStdData(data);
        poll();
        // After a step of 2 the value is 0, and a single empty poll resets it to -1. A step of -1
        // right after a 2 gives 10000 again.
        assertEquals(0, (int) get(pic, "mWheelMoved"));
        ScDllWrapper.setStdData(new ScStdData());
        poll();
        assertEquals(-1, (int) get(pic, "mWheelMoved"));
        ScDllWrapper.setStdData(data);
        poll();
        data.mWheel = -1;
        ScDllWrapper.setStdData(data);
        poll();
        assertEquals(10000, (int) get(pic, "mWheelMoved"));

        // Null data make the poll show the not-connected error, which stays through nine good
        // polls and clears on the tenth.
        ScDllWrapper.setStdData(null);
        poll();
        assertEquals("Device 0 is not connected", pic.getErrStr());
        ScDllWrapper.setStdData(new ScStdData());
        for (int i = 0; i < 9; ++i) {
            poll();
        }
        assertEquals("Device 0 is not connected", pic.getErrStr());
        poll();
        assertEquals("", pic.getErrStr());
    }

    @Test
    void zeroMakesLaterDataRelativeAndAltCtrlZeroStartsTheDaemon() throws Exception
    {
        Path daemonOut = recordingScript("sc.daemon");
        start();
        ScDllWrapper.setStdData(cap(700));
        JButton zero = get(mGui.mDevPanel.mStdButtonsPanel, "mZeroButton");
        onEdt(() -> zero.doClick());
        poll();
        // Zero takes the current X 700 as the new rest point. The same 700 then draws no line,
        // while 1400, which is 700 above it, draws the line at offset 25 as an absolute 700 did
        // before.
        assertFalse(showsXLine(25));
        ScDllWrapper.setStdData(cap(1400));
        poll();
        assertTrue(showsXLine(25));

        onEdt(() -> {
            // doClick carries no modifiers, so the Alt+Ctrl action event is handed to the
            // listeners directly; the daemon must then be started with -c7.
            ActionEvent evt = new ActionEvent(zero, ActionEvent.ACTION_PERFORMED, "",
                ActionEvent.ALT_MASK | ActionEvent.CTRL_MASK);
            for (ActionListener listener : zero.getActionListeners()) {
                listener.actionPerformed(evt);
            }
        });
        assertEquals("-c7", waitForFile(daemonOut));
    }

    @Test
    void defaultsAfterYesResetTheDeviceAndTheOpenKeyDialog() throws Exception
    {
        ScDevPars changed = new ScDevPars();
        ScDllWrapper.scGetDevPars(0, changed);
        changed.mKa.m1 = 9;
        ScDllWrapper.scSetDevPars(0, changed);
        start();
        KeysOkCancelDialog dlg = openKeysDlg();
        JList m1List = get(dlg, "m1List");
        assertEquals("Setting_02", onEdt(() -> m1List.getModel().getElementAt(0)));

        JButton defaults = get(mGui.mDevPanel.mStdButtonsPanel, "mDefaultButton");
        javax.swing.SwingUtilities.invokeLater(defaults::doClick);
        // No keeps key 1 at 9; Yes resets the device to 1 and refreshes the key dialog already
        // open.
        answerOptionPane(JOptionPane.NO_OPTION);
        ScDevPars device = new ScDevPars();
        ScDllWrapper.scGetDevPars(0, device);
        assertEquals(9, device.mKa.m1);

        javax.swing.SwingUtilities.invokeLater(defaults::doClick);
        answerOptionPane(JOptionPane.YES_OPTION);
        waitFor(() -> "Gui_01".equals(m1List.getModel().getElementAt(0)));
        ScDllWrapper.scGetDevPars(0, device);
        assertEquals(1, device.mKa.m1);
    }

    @Test
    void helpAndVideoOpenTheirDocumentsInTheViewer() throws Exception
    {
        Path viewerOut = recordingScript("sc.viewer");
        // Even under a German default locale, the English manual is expected, at the panel anchor.
        Locale.setDefault(Locale.GERMAN);
        start();
        JButton help = get(mGui.mDevPanel.mStdButtonsPanel, "mHelpButton");
        onEdt(() -> help.doClick());
        assertTrue(waitForFile(viewerOut).matches(
            "file:///.*/doc/manual_en\\.html#4_SpaceController_Panel_Application"));

        java.nio.file.Files.delete(viewerOut);
        JButton video = get(mGui.mDevPanel.mStdButtonsPanel, "mVideoButton");
        onEdt(() -> video.doClick());
        assertTrue(waitForFile(viewerOut).endsWith("/doc/MND.mp4"));

        java.nio.file.Files.delete(viewerOut);
        // The key dialog's own Help and Video buttons open the manual at its key configuration
        // anchor and a different video.
        KeysOkCancelDialog dlg = openKeysDlg();
        JButton dlgHelp = get(dlg, "mHelpButton");
        onEdt(() -> dlgHelp.doClick());
        assertTrue(waitForFile(viewerOut).endsWith("/doc/manual_en.html#Key_Configuration"));

        java.nio.file.Files.delete(viewerOut);
        JButton dlgVideo = get(dlg, "mVideoButton");
        onEdt(() -> dlgVideo.doClick());
        assertTrue(waitForFile(viewerOut).endsWith("/doc/FAD.mp4"));
    }

    @Test
    void aViewerThatCannotStartIsReported() throws Exception
    {
        // Points the viewer at a file that does not exist; the failure shows in a message that
        // names it.
        System.setProperty("sc.viewer", mHome.resolve("missing").toString());
        start();
        JButton video = get(mGui.mDevPanel.mStdButtonsPanel, "mVideoButton");
        javax.swing.SwingUtilities.invokeLater(video::doClick);
        assertTrue(answerOptionPane(JOptionPane.OK_OPTION).contains("missing"));
    }
}

/*
 * Drives the key configuration dialog that the main window opens, using its real Swing components
 * looked up by field name, and checks what reaches device 0. open() starts the program and keeps
 * the dialog and its command tree in mDlg and mTree. Every helper that looks up a component reads
 * mDlg, so open() must come first. Drags are played by exporting from a source's TransferHandler
 * into a private Clipboard and importing into a target list. Key and cap state are fed with
 * ScDllWrapper.setStdData and taken in by poll(); device parameters are changed with preset()
 * before open() and read back with device() after OK or Apply.
 */
package vallania;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.spacecontrol.sc.dllwrapper.ScDevPars;
import de.spacecontrol.sc.dllwrapper.ScDllWrapper;
import de.spacecontrol.sc.dllwrapper.ScStdData;

import java.awt.Color;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.event.FocusEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.util.function.Consumer;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.TransferHandler;
import javax.swing.tree.TreeNode;

import org.junit.jupiter.api.Test;

/** The key configuration dialog's jobs, as the main window opens it. */
class KeysDialogTest extends GuiTestBase
{
    /**
     * Both stay null until open() sets them, so tests that skip open() must not call the lookup,
     * click or drop helpers.
     */
    private KeysOkCancelDialog mDlg;
    private JTree mTree;

    /** Changes the device's parameters before the program starts. */
    private static void preset(Consumer<ScDevPars> change) throws Exception
    {
        ScDevPars pars = new ScDevPars();
        // Reads the current parameters first, so the change touches only the fields it sets and
        // the rest are written back as they were.
        ScDllWrapper.scGetDevPars(0, pars);
        change.accept(pars);
        ScDllWrapper.scSetDevPars(0, pars);
    }

    /**
     * Fills a new ScDevPars from device 0 on each call; tests call it after OK or Apply to see
     * what was sent, and after Cancel to see that nothing was.
     */
    private static ScDevPars device() throws Exception
    {
        ScDevPars pars = new ScDevPars();
        ScDllWrapper.scGetDevPars(0, pars);
        return pars;
    }

    private void open() throws Exception
    {
        start();
        mDlg = openKeysDlg();
        mTree = get(mDlg, "mCmdTree");
        JTextField search = field("mSearchTextField");
        // The hint text in the search field marks the dialog as filled in, and the tests begin
        // only after it shows.
        waitFor(() -> search.getText().equals("Search (Alt S)"));
    }

    /**
     * The caller's variable type picks T, as in AbstractButton b = field(...).
     */
    private <T> T field(String name) throws Exception
    {
        return get(mDlg, name);
    }

    private void click(String button) throws Exception
    {
        AbstractButton b = field(button);
        // Runs the click on the event thread through onEdt; a click that opens a modal pane goes
        // through clickLater instead.
        onEdt(() -> b.doClick());
    }

    private void clickLater(String button) throws Exception
    {
        AbstractButton b = field(button);
        // Queued rather than run through onEdt, because this click opens a modal option pane or
        // file chooser that the test answers afterwards with answerOptionPane or chooseFile.
        SwingUtilities.invokeLater(b::doClick);
    }

    private String shown(String list) throws Exception
    {
        JList l = field(list);
        // Each key list holds one entry, the function now assigned to that key, so element 0 is
        // what the key shows.
        return onEdt(() -> (String) l.getModel().getElementAt(0));
    }

    /** Drags from a component of the dialog onto a list, as a drop does, and returns whether it took it. */
    private boolean drop(JComponent source, String target) throws Exception
    {
        JList list = field(target);
        return onEdt(() -> {
            // A private clipboard carries the exported data, so no real mouse drag is needed and
            // the system clipboard is not touched.
            Clipboard drag = new Clipboard("drag");
            source.getTransferHandler().exportToClipboard(source, drag, TransferHandler.COPY);
            // Returns the target handler's verdict: false means the list refused the data, and it
            // keeps its old entry.
            return list.getTransferHandler().importData(
                new TransferHandler.TransferSupport(list, drag.getContents(null)));
        });
    }

    private boolean dropFunction(String function, String target) throws Exception
    {
        // Selecting the node first makes it what the tree exports, as a mouse drag would.
        select(mTree, function);
        return drop(mTree, target);
    }

    private String treeText(TreeNode node)
    {
        // Writes the node and, recursively, its children in brackets. For example, a tree A with
        // children B and C, and D under C, gives A[B,C[D]]; leaves get no brackets.
        StringBuilder text = new StringBuilder(node.toString());
        if (node.getChildCount() > 0) {
            text.append('[');
            for (int i = 0; i < node.getChildCount(); ++i) {
                text.append((i > 0) ? "," : "").append(treeText(node.getChildAt(i)));
            }
            text.append(']');
        }
        return text.toString();
    }

    private String selected() throws Exception
    {
        // Needs a selection: with none, getSelectionPath() returns null and this throws.
        return onEdt(() -> mTree.getSelectionPath().getLastPathComponent().toString());
    }

    @Test
    void openShowsTitleTreeAssignmentsAndToolTips() throws Exception
    {
        open();
        assertTrue(mDlg.isShowing());
        assertEquals("Key configuration - SpaceController/SpaceController.cfg", mDlg.getTitle());
        String tree = onEdt(() -> treeText((TreeNode) mTree.getModel().getRoot()));
        // Checks only the ends and a few branches of the flattened tree, so functions added in the
        // middle do not break it.
        assertTrue(tree.startsWith("Functions[Devices[SpaceControl[GUI[Gui_01,Gui_02,Gui_03],Move mode["), tree);
        assertTrue(tree.contains("Joystick[Joystick_01,"), tree);
        assertTrue(tree.contains("User[Application_01,"), tree);
        assertTrue(tree.endsWith("User Function 65],No_Function]"), tree);
        // Each key list shows its current assignment: key 1 holds Gui_01 and key 4 holds
        // No_Function.
        assertEquals("Gui_01", shown("m1List"));
        assertEquals("No_Function", shown("m4List"));
        assertEquals("Other_01", shown("mFitList"));
        assertEquals("Wheel_Function_01", shown("mWheelLeftList"));
        JList m1List = field("m1List");
        assertEquals("Choose the desired function for the 'Function key' here.", m1List.getToolTipText());
    }

    @Test
    void aDroppedFunctionIsTakenOnlyWhenUsableAndReachesTheDeviceOnOk() throws Exception
    {
        open();
        // Gui_02 is taken on key 4, while Joystick_01 and Mouse are refused, and a refused drop
        // leaves the list as it was.
        assertTrue(dropFunction("Gui_02", "m4List"));
        assertEquals("Gui_02", shown("m4List"));
        assertFalse(dropFunction("Joystick_01", "m4List"));
        assertFalse(dropFunction("Mouse", "m4List"));
        assertEquals("Gui_02", shown("m4List"));
        JList m1List = field("m1List");
        onEdt(() -> m1List.setSelectedIndex(0)); // as the mouse press that starts a drag does
        // A key list can itself be a drag source: dropping key 1's list on key 5 copies Gui_01.
        assertTrue(drop(m1List, "m5List"));
        assertEquals("Gui_01", shown("m5List"));
        ScStdData data = new ScStdData();
        data.mKeys = 0b11001; // keys 1, 4 and 5
        ScDllWrapper.setStdData(data);
        // The new key state shows only after the next poll.
        poll();
        // Asks each list's renderer for its first cell, with that cell's real selection state, and
        // expects the highlight background on all three pressed keys.
        for (String list : new String[] {"m1List", "m4List", "m5List"}) {
            JList l = field(list);
            assertEquals(new Color(0xBED3E7), onEdt(() -> l.getCellRenderer().getListCellRendererComponent(
                l, l.getModel().getElementAt(0), 0, l.isSelectedIndex(0), false).getBackground()), list);
        }

        // A function the keys cannot take, here Joystick_01, is drawn disabled in the tree, while
        // Gui_02 is drawn enabled.
        select(mTree, "Joystick_01");
        assertFalse(onEdt(() -> mTree.getCellRenderer().getTreeCellRendererComponent(mTree,
            mTree.getSelectionPath().getLastPathComponent(), false, false, true, 0, false).isEnabled()));
        select(mTree, "Gui_02");
        assertTrue(onEdt(() -> mTree.getCellRenderer().getTreeCellRendererComponent(mTree,
            mTree.getSelectionPath().getLastPathComponent(), false, false, true, 0, false).isEnabled()));

        click("mOkButton");
        assertFalse(mDlg.isVisible());
        // OK hides the dialog and sends the lists: Gui_02 arrives on key 4 as 2 and Gui_01 on key
        // 5 as 1.
        assertEquals(2, device().mKa.m4);
        assertEquals(1, device().mKa.m5);
    }

    @Test
    void typingAndNextFindMatchesWhateverTheirCaseAndNextWrapsAround() throws Exception
    {
        open();
        JTextField search = field("mSearchTextField");
        onEdt(() -> {
            // setText fires no key event, so a KEY_RELEASED for the last typed character is handed
            // straight to the field's listeners to start the search.
            search.setText("setting_1");
            KeyEvent typed = new KeyEvent(search, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_1, '1');
            for (java.awt.event.KeyListener listener : search.getKeyListeners()) {
                listener.keyReleased(typed);
            }
        });
        // Lower-case setting_1 still finds Setting_10, so the match ignores case.
        assertEquals("Setting_10", selected());
        onEdt(() -> search.setText("GUI_0"));
        String found = "";
        // Five presses over the three matches Gui_01 to Gui_03 show the wrap: the fourth returns
        // to Gui_01 and the fifth to Gui_02.
        for (int i = 0; i < 5; ++i) {
            click("mSearchButton");
            found += selected() + " ";
        }
        assertEquals("Gui_01 Gui_02 Gui_03 Gui_01 Gui_02 ", found);
    }

    /** Hands a focus event to the list's own focus listeners. */
    private void focus(String list, int id) throws Exception
    {
        JList l = field(list);
        onEdt(() -> {
            // Calls the listeners directly instead of moving real focus, so the result does not
            // depend on the window holding focus; any id other than FOCUS_GAINED is treated as a
            // loss.
            FocusEvent evt = new FocusEvent(l, id, false, null);
            for (java.awt.event.FocusListener listener : l.getFocusListeners()) {
                if (id == FocusEvent.FOCUS_GAINED) {
                    listener.focusGained(evt);
                } else {
                    listener.focusLost(evt);
                }
            }
        });
    }

    @Test
    void focusingAKeyListSearchesItsFunctionAndMarksTheKey() throws Exception
    {
        open();
        // Focusing key 3's list selects its function Setting_01 in the tree and shows Key 3 in the
        // main window's status label; losing focus leaves a single space there.
        focus("m3List", FocusEvent.FOCUS_GAINED);
        assertEquals("Setting_01", selected());
        assertEquals("Key 3", mGui.mStatusLabel.getText());
        focus("m2ListDp", FocusEvent.FOCUS_GAINED);
        assertEquals("No_Function", selected());
        assertEquals("Key 2", mGui.mStatusLabel.getText());
        focus("m2ListDp", FocusEvent.FOCUS_LOST);
        assertEquals(" ", mGui.mStatusLabel.getText());
    }

    private void writeMenu() throws Exception
    {
        // Writes a menu for an application named Editor into the test home, then names it as the
        // foreground application in mode View through system properties. Both callers run this
        // before start().
        java.nio.file.Path dir = mHome.resolve("SpaceController/Applications");
        java.nio.file.Files.createDirectories(dir);
        // The tests below expect the following from this text. A leading digit gives the menu
        // level, and a duplicate name gets a prime (Open'). An empty name becomes Unnamed, and a
        // line without a level digit, such as x=ignored, is dropped. ~ splits the command from its
        // parameter and | starts the help text. {+n} shows an entry only in the listed modes and
        // {-n} hides it in them; Modes maps names to numbers, Edit 1 and View 2.
        java.nio.file.Files.writeString(dir.resolve("Editor.mnu"), String.join("\n",
            "; menu of the editor", "[Modes]", "Edit=1", "", "View=2", "[MenuBar]",
            "0File", "1Open={+1}open~file.txt|Opens a file", "1Open=open2", "",
            "0Zoom={-1 2}zoom|Zooms in", "0Pan={+2 1} pan ", "0Tools={+1}", "1Sub=sub",
            "0={+1}print", "x=ignored"));
        System.setProperty("sc.fgAppl", "Editor");
        System.setProperty("sc.fgApplMode", "View");
    }

    @Test
    void theApplicationMenuFillsTheTreeFilteredByTheModeWithHelpAsToolTip() throws Exception
    {
        writeMenu();
        open();
        String tree = onEdt(() -> treeText((TreeNode) mTree.getModel().getRoot()));
        // In mode View, number 2, the entries Open {+1}, Zoom {-1 2}, Tools {+1} and the unnamed
        // one are hidden. File and Open' carry no mode set and stay, and Pan {+2 1} is shown.
        assertTrue(tree.endsWith("],Editor[File[Open'],Pan],No_Function]"), tree);
        // The filter box turns the mode filter off, so every entry is listed.
        click("mFilterCheckBox");
        tree = onEdt(() -> treeText((TreeNode) mTree.getModel().getRoot()));
        assertTrue(tree.endsWith("],Editor[File[Open,Open'],Zoom,Pan,Tools[Sub],Unnamed],No_Function]"), tree);
        select(mTree, "Zoom");
        assertEquals("Zooms in", onEdt(() -> ((JComponent) mTree.getCellRenderer()
            .getTreeCellRendererComponent(mTree, mTree.getSelectionPath().getLastPathComponent(),
                true, false, true, 0, false)).getToolTipText()));
        // A menu entry can be dropped on a key like any other function and is sent by Apply.
        assertTrue(dropFunction("Zoom", "m6List"));
        click("mApplyButton");
        assertEquals(140 + 2, device().mKa.m6);
    }

    @Test
    void theMenuReaderSplitsLevelsModesCommandsAndHelpAndReportsAMissingFile() throws Exception
    {
        writeMenu();
        start();
        java.util.ArrayList<MenuItem> items = new java.util.ArrayList<>();
        // Calls the menu reader directly: items gets every entry in file order whatever the mode,
        // while the returned tree is filtered.
        TreeNode node = onEdt(() -> KeysOkCancelDialog.fillSuppApplTree(mGui, mGui.mKeysDlg, true, items));
        assertEquals("Editor[File[Open'],Pan]", treeText(node));
        String itemText = "";
        for (MenuItem item : items) {
            itemText += item.mName + "/" + item.mCmd + "/" + item.mPar + "/" + item.mHelp + " ";
        }
        // Each item reads as name/command/parameter/help. The spaces around pan are dropped, and
        // an entry without ~ or | leaves those parts empty.
        assertEquals("Open/open/file.txt/Opens a file Open'/open2// Zoom/zoom//Zooms in Pan/pan// "
            + "Sub/sub// Unnamed/print// ", itemText);

        System.setProperty("sc.fgApplMode", "Edit");
        // The test polls after each change of the mode property before reading the menu again.
        poll();
        node = onEdt(() -> KeysOkCancelDialog.fillSuppApplTree(mGui, mGui.mKeysDlg, true, items));
        assertEquals("Editor[File[Open,Open'],Pan,Tools[Sub],Unnamed]", treeText(node));

        // Print is not in the Modes section, so only File, Open' and Zoom remain: the first two
        // carry no mode set, and Zoom's {-1 2} names other modes.
        System.setProperty("sc.fgApplMode", "Print");
        poll();
        node = onEdt(() -> KeysOkCancelDialog.fillSuppApplTree(mGui, mGui.mKeysDlg, true, items));
        assertEquals("Editor[File[Open'],Zoom]", treeText(node));

        // An empty mode makes the reader return null instead of a tree.
        System.setProperty("sc.fgApplMode", "");
        poll();
        assertNull(onEdt(() -> KeysOkCancelDialog.fillSuppApplTree(mGui, mGui.mKeysDlg, true, items)));

        System.setProperty("sc.fgAppl", "Other");
        System.setProperty("sc.fgApplMode", "Edit");
        poll();
        // Starts as none, so waitFor can tell a reader that has not finished from one that
        // returned null.
        java.util.concurrent.atomic.AtomicReference<Object> result = new java.util.concurrent.atomic.AtomicReference<>("none");
        // Run later because the missing file raises a modal message, which answerOptionPane must
        // confirm before the reader returns.
        SwingUtilities.invokeLater(() -> result.set(
            KeysOkCancelDialog.fillSuppApplTree(mGui, mGui.mKeysDlg, true, items)));
        String message = answerOptionPane(JOptionPane.OK_OPTION);
        assertTrue(message.startsWith("Loading file\n"), message);
        assertTrue(message.contains("Applications/Other.mnu\nfailed!"), message);
        waitFor(() -> result.get() == null);
        // The reader empties the shared items list even when loading fails.
        assertTrue(items.isEmpty());
    }

    @Test
    void editTakesPathsFromTheChoosersAndMacrosFromTheEditor() throws Exception
    {
        open();
        select(mTree, "Application_01");
        clickLater("mEditButton");
        // An application function is edited with a chooser filtered to executables, and the chosen
        // path is stored.
        assertInstanceOf(ScExeFileFilter.class, chooseFile("/opt/app/editor").getFileFilter());

        select(mTree, "File_01");
        clickLater("mEditButton");
        // A file function's chooser filters configuration files; a path of 256 characters is
        // refused with a message and nothing is stored.
        assertInstanceOf(ScFileFilter.class, chooseFile("/" + "d".repeat(255)).getFileFilter());
        assertEquals("Path too long!", answerOptionPane(JOptionPane.OK_OPTION));

        select(mTree, "User Function 01");
        clickLater("mEditButton");
        // A user function opens the macro editor: the tree shows User Function 01, the name field
        // User_Function_01 and the title number 1.
        FuncEditOkCancelDialog editor = mGui.getFuncEditDlg();
        waitFor(editor::isShowing);
        assertEquals("User_Function_01", editor.mNameTextField.getText());
        assertEquals("Edit User Function 1", editor.getTitle());
        // Each row holds a name, a macro and the expected error. The rows cover a blank name, a
        // name another function already has, and macros that are not letter-plus-two-hex-digit
        // groups: L1 is too short and L0G holds a non-hex G.
        String[][] refused = {{" ", "L01", "The name is empty."},
            {"Gui_02", "L01", "Another function has this name."},
            {"Zoom", "L1", "The macro must be a row of entries of a letter and two hex digits."},
            {"Zoom", "L0G", "The macro must be a row of entries of a letter and two hex digits."}};
        for (String[] entry : refused) {
            onEdt(() -> {
                editor.mNameTextField.setText(entry[0]);
                editor.mBodyTextField.setText(entry[1]);
                editor.mOkButton.doClick();
            });
            assertTrue(editor.isShowing());
            assertEquals(entry[2], editor.mErrLabel.getText());
            // After each refusal the editor stays open and lays itself out again, so the name,
            // macro and error fields each get at least their preferred width.
            for (JComponent shown : new JComponent[] {editor.mNameTextField, editor.mBodyTextField, editor.mErrLabel}) {
                assertTrue(onEdt(() -> shown.getWidth() >= shown.getPreferredSize().width), entry[2]);
            }
        }
        onEdt(() -> {
            editor.mNameTextField.setText("Zoom");
            // Lower-case letters and hex digits are taken too: L01k2a is read as L01 then k2a.
            editor.mBodyTextField.setText("L01k2a");
            editor.mOkButton.doClick();
        });
        waitFor(() -> !editor.isShowing());
        // The rename shows in the tree once the editor closes, so selecting Zoom is retried until
        // it succeeds.
        waitFor(() -> select(mTree, "Zoom"));

        click("mApplyButton");
        ScDevPars device = device();
        // The three edits land in slots 69, 72 and 75; the refused file path leaves slot 72 empty.
        assertEquals("/opt/app/editor", device.mFuncList[69].mFunc);
        assertEquals("", device.mFuncList[72].mFunc);
        assertEquals("Zoom", device.mFuncList[75].mName);
        assertEquals("L01k2a", device.mFuncList[75].mFunc);
    }

    @Test
    void copyAndPasteMoveUserFunctionsOfTheSameKind() throws Exception
    {
        // Slot 75 is preset as a macro named Zoom and slot 69 as an application path, so both
        // kinds can be copied.
        preset(pars -> {
            pars.mFuncList[75].mName = "Zoom";
            pars.mFuncList[75].mFunc = "L01";
            pars.mFuncList[69].mFunc = "/bin/app";
        });
        open();
        Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
        select(mTree, "Zoom");
        click("mCopyButton");
        // A copied macro goes to the system clipboard as MACR_FUNC:name;body.
        assertEquals("MACR_FUNC:Zoom;L01", clipboard.getData(DataFlavor.stringFlavor));
        select(mTree, "Application_01");
        AbstractButton paste = field("mPasteButton");
        // Paste is enabled only on a function of the copied kind: it is off on Application_01 and
        // on for User Function 02.
        assertFalse(paste.isEnabled());
        select(mTree, "User Function 02");
        assertTrue(paste.isEnabled());
        click("mPasteButton");
        // Pasting a name already in use adds a prime, so the copy appears as Zoom'.
        select(mTree, "Zoom'");

        select(mTree, "Application_01");
        // Copy and paste also work by Ctrl+C and Ctrl+V released on the tree, and an application
        // copies as APPL_FUNC:path.
        onEdt(() -> mTree.dispatchEvent(new KeyEvent(mTree, KeyEvent.KEY_RELEASED, 0,
            InputEvent.CTRL_DOWN_MASK, KeyEvent.VK_C, 'c')));
        assertEquals("APPL_FUNC:/bin/app", clipboard.getData(DataFlavor.stringFlavor));
        select(mTree, "Application_02");
        onEdt(() -> mTree.dispatchEvent(new KeyEvent(mTree, KeyEvent.KEY_RELEASED, 0,
            InputEvent.CTRL_DOWN_MASK, KeyEvent.VK_V, 'v')));
        click("mApplyButton");
        ScDevPars device = device();
        // Application_02 is slot 70 and User Function 02 is slot 76, one past the slots copied
        // from.
        assertEquals("/bin/app", device.mFuncList[70].mFunc);
        assertEquals("Zoom'", device.mFuncList[76].mName);
        assertEquals("L01", device.mFuncList[76].mFunc);
    }

    @Test
    void theShowBoxesShowTheirPanelsAndTheMirroredBoxesFollowEachOther() throws Exception
    {
        open();
        JPanel shiftKeys = field("mShiftKeysPanel");
        JPanel wheel = field("mWheelPanel");
        JPanel wheelSlots = field("mWheelSlotsPanel");
        JPanel movements = field("mMvmntPanel");
        // At start the shift key and wheel panels show and the wheel slot and movement panels are
        // hidden; each of the four boxes flips one of them.
        assertTrue(shiftKeys.isVisible() && wheel.isVisible());
        assertFalse(wheelSlots.isVisible() || movements.isVisible());
        click("mSpecialCheckBox");
        click("mWheelCheckBox");
        click("mWheelSlotsCheckBox");
        click("mSendCheckBox");
        assertFalse(shiftKeys.isVisible() || wheel.isVisible());
        assertTrue(wheelSlots.isVisible() && movements.isVisible());

        // Boxes ending in Dp and Wfl mirror the main box: selecting any one of them selects the
        // others.
        click("mClockCheckBoxDp");
        assertTrue(((AbstractButton) field("mClockCheckBox")).isSelected());
        click("mAutoFitCheckBoxWfl");
        assertTrue(((AbstractButton) field("mAutoFitCheckBox")).isSelected());
        assertTrue(((AbstractButton) field("mAutoFitCheckBoxDp")).isSelected());

        click("mApplyButton");
        ScDevPars device = device();
        // Apply sends each box as a flag: special and wheel off; wheel slots, send, clock and
        // auto-fit on.
        assertFalse(device.mAs.mIsSpcFuncToSend || device.mAs.mIsWheelAssShown);
        assertTrue(device.mAs.mIsWsFuncToSend && device.mAs.mIsCapFuncToSend);
        assertTrue(device.mAs.mIsClock && device.mAs.mIsAutoFit);
    }

    @Test
    void theGestureListsFollowTheWheelFunctions() throws Exception
    {
        open();
        JList gesture = field("mLList");
        assertTrue(gesture.isEnabled());
        // The gesture list stays enabled while either wheel direction has a function and is
        // disabled once both hold No_Function; giving one of them a function enables it again.
        assertTrue(dropFunction("No_Function", "mWheelLeftList"));
        assertTrue(gesture.isEnabled());
        assertTrue(dropFunction("No_Function", "mWheelRightList"));
        assertFalse(gesture.isEnabled());
        assertTrue(dropFunction("Wheel_Function_03", "mWheelRightList"));
        assertTrue(gesture.isEnabled());
    }

    @Test
    void aDeviceWithoutKeypadHidesTheKeysAndAlwaysShowsTheWheelSlots() throws Exception
    {
        // With device name Pad the keys panel is hidden, and the wheel slot panel and the Wfl
        // auto-fit box show without any box being set.
        System.setProperty("sc.devName", "Pad");
        open();
        assertFalse(((JPanel) field("mKeysPanel")).isVisible());
        assertTrue(((JPanel) field("mWheelSlotsPanel")).isVisible());
        assertTrue(((JComponent) field("mAutoFitCheckBoxWfl")).isVisible());
    }

    @Test
    void dialogDefaultsFillTheListsAndAreSentOnlyByApply() throws Exception
    {
        // Key 1 is preset to 9, which the list shows as Setting_02. Defaults brings back Gui_01,
        // number 1, in the dialog only; the device keeps 9 until Apply.
        preset(pars -> pars.mKa.m1 = 9);
        open();
        assertEquals("Setting_02", shown("m1List"));
        click("mDefaultButton");
        assertEquals("Gui_01", shown("m1List"));
        assertEquals(9, device().mKa.m1);
        click("mApplyButton");
        assertEquals(1, device().mKa.m1);
    }

    @Test
    void okRefusesAMacroChainBackToItsKeyNamingTheKey() throws Exception
    {
        preset(pars -> {
            // Key 1's macro K05L02 leads on to key 2, whose L01 leads back to key 1. The Menue
            // key's L11 is reported only once that loop is broken.
            pars.mFuncList[75].mFunc = "K05L02";
            pars.mFuncList[76].mFunc = "L01";
            pars.mFuncList[77].mFunc = "L11";
            pars.mKa.m1 = 75;
            pars.mKa.m2 = 76;
            pars.mKa.mMenue = 77;
        });
        open();
        assertTrue(dropFunction("Gui_03", "m3List"));
        // A recursion stops OK with a message naming the looping key, and the dialog stays open.
        // Nothing is sent, so key 3 keeps its earlier 8 instead of Gui_03.
        clickLater("mOkButton");
        assertEquals("Key 1 causes a recursion!\nPlease check the macros.", answerOptionPane(JOptionPane.OK_OPTION));
        // With key 1 set to Gui_01 its loop is gone, and the check reports the Menue key next.
        assertTrue(dropFunction("Gui_01", "m1List"));
        clickLater("mOkButton");
        assertEquals("Key Menue causes a recursion!\nPlease check the macros.", answerOptionPane(JOptionPane.OK_OPTION));
        assertTrue(mDlg.isVisible());
        assertEquals(8, device().mKa.m3);
    }

    @Test
    void aLoopThatMissesItsStartingKeyEndsAndTheLoopingKeyIsNamed() throws Exception
    {
        preset(pars -> {
            // Key 1 leads to key 2, key 2 to key 3, and key 3's lower-case l02 back to key 2. The
            // walk from key 1 stops on that loop, and Apply names key 2, not key 1.
            pars.mFuncList[75].mFunc = "L02";
            pars.mFuncList[76].mFunc = "L03";
            pars.mFuncList[77].mFunc = "l02";
            pars.mKa.m1 = 75;
            pars.mKa.m2 = 76;
            pars.mKa.m3 = 77;
        });
        open();
        clickLater("mApplyButton");
        assertEquals("Key 2 causes a recursion!\nPlease check the macros.", answerOptionPane(JOptionPane.OK_OPTION));
    }

    @Test
    void applySendsWhileCancelAndTheCloseBoxDiscard() throws Exception
    {
        open();
        assertTrue(dropFunction("Gui_02", "m4List"));
        // Apply sends and leaves the dialog open; Cancel and the window's close box hide it and
        // drop any changes not yet sent.
        click("mApplyButton");
        assertTrue(mDlg.isVisible());
        assertEquals(2, device().mKa.m4);

        assertTrue(dropFunction("Gui_03", "m4List"));
        click("mCancelButton");
        assertFalse(mDlg.isVisible());
        assertEquals(2, device().mKa.m4);
        // The returned dialog is not kept: field() still reads mDlg, so the lookups that follow
        // rely on the reopened dialog being that same instance.
        openKeysDlg();
        assertEquals("Gui_02", shown("m4List"));

        assertTrue(dropFunction("Gui_03", "m4List"));
        // A WINDOW_CLOSING event plays the close box.
        onEdt(() -> mDlg.dispatchEvent(new WindowEvent(mDlg, WindowEvent.WINDOW_CLOSING)));
        assertFalse(mDlg.isVisible());
        assertEquals(2, device().mKa.m4);
    }

    private Color background(String list) throws Exception
    {
        // Reads the list component's own background, which the poll colours, unlike the renderer
        // check in the drop test.
        return ((JList) field(list)).getBackground();
    }

    @Test
    void whileOpenEachPollHighlightsPressedKeysAndCapMovements() throws Exception
    {
        open();
        // mDummyList serves as the uncoloured reference.
        Color normal = background("mDummyList");
        Color blue = new Color(0xBED3E7);
        ScStdData data = new ScStdData();
        // Bit i of mKeys stands for key i+1, so 1 << 2 lights key 3 only and key 1 keeps the
        // normal colour.
        data.mKeys = 1 << 2;
        data.mTraLmh = 1 << 18;
        data.mRotLmh = 1 << 23;
        ScDllWrapper.setStdData(data);
        poll();
        assertEquals(blue, background("m3List"));
        assertEquals(normal, background("m1List"));
        assertEquals(blue, background("mAnyTraLList"));
        assertEquals(blue, background("mAnyHList"));
        assertEquals(blue, background("mAnyStartedList"));
    }

    @Test
    void movementColoursFollowTheChangesBoxAndTheStartAndStop() throws Exception
    {
        open();
        Color normal = background("mDummyList");
        Color blue = new Color(0xBED3E7);
        ScStdData data = new ScStdData();
        data.mTraLmh = 1;
        ScDllWrapper.setStdData(data);
        poll();
        poll();
        assertEquals(blue, background("mXllList"));
        assertEquals(normal, background("mAnyStartedList"));

        // With the changes box set, only bits newly set since the previous poll light up. A steady
        // 1 clears mXllList, 1 to 3 adds bit 1 and lights only mXlmList, and 3 to 0 lights
        // nothing.
        click("mChangesCheckBox");
        poll();
        assertEquals(normal, background("mXllList"));
        data.mTraLmh = 3;
        ScDllWrapper.setStdData(data);
        poll();
        assertEquals(normal, background("mXllList"));
        assertEquals(blue, background("mXlmList"));

        data.mTraLmh = 0;
        ScDllWrapper.setStdData(data);
        poll();
        assertEquals(normal, background("mXlmList"));
        assertEquals(normal, background("mAnyStoppedList"));
        // A translation alone left mAnyStartedList uncoloured; a rotation bit lights it together
        // with mArlList.
        data.mRotLmh = 1;
        ScDllWrapper.setStdData(data);
        poll();
        assertEquals(blue, background("mAnyStartedList"));
        assertEquals(blue, background("mArlList"));
    }
}

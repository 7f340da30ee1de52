package vallania;

import de.spacecontrol.sc.dllwrapper.ScDevPars;
import de.spacecontrol.sc.dllwrapper.ScOneString;

import java.awt.Cursor;
import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.ToolTipManager;
import javax.swing.border.TitledBorder;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreeSelectionModel;

public class KeysOkCancelDialog extends javax.swing.JDialog implements java.awt.datatransfer.ClipboardOwner {

    /** Provides access of the parent to the surrounding java application. */
    private static ScGui mAppl;

    /** Reference on the ScDevPars object to be edited with this dialog. */
    private ScDevPars mDevPars;

    /** Clone of the edited ScDevPars object. */
    private ScDevPars mDevParsCloned;

    /** Index specifying the active 3D-mouse device (starts with 0). */
    private int mDevIdx;

    /** Menu items of the supported application; also used by the tree
     * renderer.
     */
    private final ArrayList<MenuItem> mMenuItemList = new ArrayList<>();

    /** Renderer for the command tree. */
    private final TcRenderer mTcRenderer = new TcRenderer(mMenuItemList);

    /** Number of device functions inserted into the command tree. */
    private int mNumOfDeviceFunctions;

    /** Remembers the active application (FG) to check for changed information. */
    private String mOldFgAppl = "";

    /** Remembers the active application mode (FGM) to check for changed info. */
    private String mOldFgApplMode = "";

    /** Remembers the active 3D-Mouse configuration file to check for changed
     * data.
     */
    private String mOldCfgFile = "";

    /** Remembers the old left wheel parameter to check for changed values. */
    private int mOldWheelLeft = 0;

    /** Remembers the old right wheel parameter to check for changed values. */
    private int mOldWheelRight = 0;

    /** Remembers the dialog width after the last update. */
    private int mInitialWidth;

    /** Remembers the dialog height after the last update. */
    private int mInitialHeight;

    /** Remembers the first character of the last device name (initialized
     * as 'X') to detect a changed device.
     */
    private static char mOldDevice = 'X';

    /** Remembers the last state of the send-cap.-functions-check-box for
     * being able to detect changes of the sent cap. func. checkbox.
     */
    private boolean mOldIsSendCheckBoxSelected = false;

    /** Remembers whether the translational or rotational bounds differed at
     * the last update, to detect a change of it.
     */
    private boolean mOldIsAnyMListVisible = false;

    private JLabel mAlmLabel;
    private JList mAlmList;
    private JLabel mAnyMLabel;
    private JList mAnyMList;
    private JLabel mAnyRotMLabel;
    private JList mAnyRotMList;
    private JLabel mAnyTraMLabel;
    private JList mAnyTraMList;
    private JLabel mArmLabel;
    private JList mArmList;
    private JCheckBox mAutoFitCheckBox;
    private JCheckBox mAutoFitCheckBoxDp;
    private JCheckBox mAutoFitCheckBoxWfl;
    private JLabel mBlmLabel;
    private JList mBlmList;
    private JLabel mBrmLabel;
    private JList mBrmList;
    private JLabel mClmLabel;
    private JList mClmList;
    private JCheckBox mClockCheckBox;
    private JCheckBox mClockCheckBoxDp;
    private JTree mCmdTree;
    private JLabel mCrmLabel;
    private JList mCrmList;
    private JCheckBox mFilterCheckBox;
    private JPanel mKeysPanel;
    private JPanel mMvmntPanel;
    private JPanel mOtherKeysPanel;
    private JPanel mOtherKeysPanelDp;
    private JCheckBox mSendCheckBox;
    private JPanel mShiftKeysPanel;
    private JPanel mShiftKeysPanelDp;
    private JPanel mSightKeysPanel;
    private JPanel mSightKeysPanelDp;
    private JCheckBox mSpecialCheckBox;
    private JCheckBox mWheelCheckBox;
    private JPanel mWheelPanel;
    private JCheckBox mWheelSlotsCheckBox;
    private JPanel mWheelSlotsDummyPanel;
    private JPanel mWheelSlotsPanel;
    private JLabel mXlmLabel;
    private JList mXlmList;
    private JLabel mXrmLabel;
    private JList mXrmList;
    private JLabel mYdmLabel;
    private JList mYdmList;
    private JLabel mYumLabel;
    private JList mYumList;
    private JLabel mZbmLabel;
    private JList mZbmList;
    private JLabel mZfmLabel;
    private JList mZfmList;

            /** Adds/updates a tool tip for the given list object. */
        private void setListToolTip(JList list) {
            JPanel parentPnl = ((JPanel) list.getParent());
            String strHelpHint;
            String strTmp1;
            String strTmp2;

            strTmp1 = ((TitledBorder) parentPnl.getBorder()).getTitle();
            int tmpLen = strTmp1.length();
            // The plural ending of the title is cut off for German and English
            String strLang = java.util.Locale.getDefault().getLanguage();
            strLang = (strLang.equals("de"))? "de" : "en";
            java.util.ResourceBundle rb;
            rb = java.util.ResourceBundle.getBundle("vallania/KeysDlgBundle");
            strTmp2 = rb.getString("CHOOSE THE DESIRED FUNCTION FOR THE ");
            strHelpHint = rb.getString(" HERE.");
            if (tmpLen == 0) {
                strTmp1 = ((TitledBorder) ((JPanel) parentPnl.getParent()).
                    getBorder()).getTitle();
                tmpLen = strTmp1.length();
            }
            // When the own title is empty the enclosing panel's title is used instead; an empty
            // title there too makes tmpLen zero and charAt(-1) throws
            // StringIndexOutOfBoundsException.
            char chLast = strTmp1.charAt(tmpLen - 1);
            // German titles ending in 'n' lose that letter unless they contain "tion", so a title
            // like "Funktion" keeps its final 'n'; English titles lose a trailing 's'. Every other
            // locale is treated as English here.
            if ( ((strLang.equals("de") == true) && (chLast == 'n') &&
                 (strTmp1.contains("tion") == false)) ||
                 ((strLang.equals("en") == true) && (chLast == 's')) ) {
                strTmp1 = strTmp1.substring(0, tmpLen - 1);
            }

        // The hint reads as prefix, the quoted singular title, then suffix, with a single quote on
        // each side of the title.
        strHelpHint = strTmp2 + " '" + strTmp1 + "'" + strHelpHint;

        list.setToolTipText(strHelpHint);
    }

    /** Names the lists inside the wheel slots panel "ws01", "ws02", ... in
     * their order.
     */
    private void setNamesForWflLists() {
        int compCnt = mWheelSlotsDummyPanel.getComponentCount();
        int idx;
        int num;
        String strName;
        java.awt.Component comp;

        for (idx = 0, num = 0; idx < compCnt; ++idx) {
            comp = mWheelSlotsDummyPanel.getComponent(idx);
            if (comp instanceof JList) {
                // The counter only advances for JList children, so other components between the
                // lists leave no gaps: the third list found is named "ws03" whatever its component
                // index.
                strName = String.format("ws%02d", ++num);
                comp.setName(strName);
            }
        }
    }

    /** Enables or disables all components of the given container.
     * @param pnl panel which shall be en/disabled together with its sub-
     * components
     * @param isEnable flag whether the objects shall be enabled (true) or
     * disabled (false)
     */
    private void enDisablePanel(javax.swing.JPanel pnl, boolean isEnable) {
	int idx;
	java.awt.Component comp;
	int compCnt = pnl.getComponentCount();
        TitledBorder tiBo = (TitledBorder) pnl.getBorder();
	java.awt.Color newColour = (isEnable == true)? java.awt.Color.BLACK :
            java.awt.Color.GRAY;

        if (tiBo != null) {
            // Only titled panels get a colour change: black when enabled, gray when disabled.
            tiBo.setTitleColor(newColour);
        }

	for (idx = 0; idx < compCnt; ++idx) {
            comp = pnl.getComponent(idx);
            // Nested panels are handled recursively so that their titled borders are recoloured as
            // well; the panels themselves are not passed to setEnabled.
            if (comp instanceof javax.swing.JPanel) {
		enDisablePanel((javax.swing.JPanel) comp, isEnable);
            } else {
		comp.setEnabled(isEnable);
            }
	}
    }

    /** Sets (or updates) the given device info for display inside the dialog.
     * @param devPars detailed info about the device; if deviceNo is not
     * negative, it is stored as reference and a clone of it is edited
     * @param deviceNo index of the device; -1 keeps the stored ScDevPars
     * objects and forces the command tree to be rebuilt
     * @param deviceName name of the device, used to shorten the file path
     * shown in the title - if null is given, no new title line is set
     */
    public void setAll(ScDevPars devPars, int deviceNo, String deviceName) {

        // Control if the dialog is currently visible
        boolean isWaitCursorActive = isVisible();

        // deviceNo -1 marks a refresh of the existing dialog, so the stored ScDevPars and its
        // clone are kept and the command tree is always rebuilt.
        boolean isNewDialog = (deviceNo == -1)? true : false;
        boolean isCompleteNew = false;
        // Stays true if no device name is given
        boolean isDeviceNameDifferent = true;
	boolean isSettingDialogSizeNeeded = false;

	// The extra movement lists count as visible when either the translational or the rotational
	// low and high bounds differ.
	boolean isAnyMListVisible = (devPars.mAs.mTraLmBnd !=
            devPars.mAs.mTraMhBnd) || (devPars.mAs.mRotLmBnd !=
            devPars.mAs.mRotMhBnd);

        // Show the wait cursor while a visible dialog is updated
	if (isWaitCursorActive) {
            setCursor(new java.awt.Cursor(java.awt.Cursor.WAIT_CURSOR));
	}

	if (deviceName != null) {
            StringBuilder strTitle = new StringBuilder(
		ResourceBundle.getBundle("vallania/KeysDlgBundle").getString("TITLE"));
            /* Show the part of the file path behind the device name in the
             * dialog title.
             */
            String strPath = devPars.mFileName;
            // The title shows the path after the device name plus one separator character; for a
            // device name "SC" in the path "/cfg/SC/a.cfg" the title gets " - a.cfg". If the name
            // is not found the title keeps only the base text.
            int devIdx = strPath.indexOf(deviceName);
            if (devIdx >= 0) {
		strTitle.append(" - ").append(
                    strPath.substring(devIdx + deviceName.length() + 1));
            }
            setTitle(strTitle.toString());
            // Only the first character of the name is compared, so two devices whose names start
            // with the same letter count as the same device. An empty deviceName throws here.
            isDeviceNameDifferent = (deviceName.charAt(0) != mOldDevice);
            mOldDevice = deviceName.charAt(0);
	}

        // These two change flags compare against the values stored at the end of the previous
        // call, so they must be computed before those fields are overwritten below.
        boolean isListsVisibleChanged = mOldIsAnyMListVisible !=
            isAnyMListVisible;
        boolean isMotionStartChanged = mOldIsSendCheckBoxSelected !=
	    devPars.mAs.mIsCapFuncToSend;

	/* Keep the given object as reference and edit a clone of it. */
        if (deviceNo >= 0) {
            mDevPars = devPars;
            mDevParsCloned = devPars.clone();
            mDevIdx = deviceNo;
        }

        // The tree is rebuilt when the configuration file, foreground application, application
        // mode or either wheel parameter changed since the last call, or for a refresh with
        // deviceNo -1.
        isCompleteNew = isCompleteNew ||
            (mOldCfgFile.equals(devPars.mFileName) == false) ||
            (mOldFgAppl.equals(mAppl.getFgAppl()) == false) ||
            (mOldFgApplMode.equals(mAppl.getFgApplMode()) == false) ||
            isNewDialog ||
            ( (mOldWheelLeft != devPars.mKa.mWheelLeft) ||
            (mOldWheelRight != devPars.mKa.mWheelRight) );

        /* The dialog is packed again if the device changed, the send cap.
         * func. checkbox changed, or the gesture lists changed while cap.
         * functions are sent.
         */
        isSettingDialogSizeNeeded = isSettingDialogSizeNeeded ||
            isDeviceNameDifferent || (devPars.mAs.mIsCapFuncToSend &&
            isListsVisibleChanged) || isMotionStartChanged;

        // fillTree reads mDevParsCloned, so the clone must already be set; on the first call with
        // deviceNo -1 it is still null and fillTree throws.
        if (isCompleteNew) {
            // Rebuild the command tree
            fillTree();
        }

        /* Showing/hiding panels (without changing the control-elements of
         * the panels).
         */
        showHideFilterCheckbox();
        showHideKeysPanel();
        showHideSpecialKeyPanels();
        showHideWheelPanel();
        showHideWheelSlotsPanel();
        showHideCapMovementPanel();
        // Unlike isAnyMListVisible, the MID lists depend only on the translational bounds of the
        // clone.
        showHideMidComboBoxes(mDevParsCloned.mAs.mTraLmBnd != mDevParsCloned.mAs.mTraMhBnd);

        // Fill the function name lists
        createFunctionNameList();
        // The lists are filled from the devPars passed in, while the checkboxes below use the
        // clone; with deviceNo -1 these two can differ.
        putFunctionNamesIntoLists(devPars);

        // Set checkboxes
        mClockCheckBox.setSelected(mDevParsCloned.mAs.mIsClock);
        mClockCheckBoxDp.setSelected(mDevParsCloned.mAs.mIsClock);

        mAutoFitCheckBox.setSelected(mDevParsCloned.mAs.mIsAutoFit);
        mAutoFitCheckBoxDp.setSelected(mDevParsCloned.mAs.mIsAutoFit);

        // Enable or disable the gesture settings
        enDisableGestures();

        // Set dialog size (after enabling the correct objects)
        if (isSettingDialogSizeNeeded) {
            // pack runs after all show/hide calls and enDisableGestures, so the size fits the
            // components that end up visible.
            pack();
        }

	if (isWaitCursorActive) {
            // Restore the default cursor
            setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
	}

	// These values are remembered only now, after the update, so the next call can detect what
	// changed since this one.
	mOldFgAppl = mAppl.getFgAppl();
	mOldFgApplMode = mAppl.getFgApplMode();
	mOldCfgFile = devPars.mFileName;
	mOldWheelLeft = devPars.mKa.mWheelLeft;
	mOldWheelRight = devPars.mKa.mWheelRight;
        mOldIsAnyMListVisible = isAnyMListVisible;
	mOldIsSendCheckBoxSelected = devPars.mAs.mIsCapFuncToSend;
        // Remember the dialog size
	mInitialWidth = getWidth();
        mInitialHeight = getHeight();
    }

            /** Shows the filter checkbox only if an application mode is
     * active.
     */
    private void showHideFilterCheckbox() {

        // Show filter checkbox only if an application mode is set
            boolean visible = (mAppl.getFgApplMode().length() != 0);
        mFilterCheckBox.setVisible(visible);
    }

            /** Shows/hides movement settings panel depending on the send
     * cap. functions setting.
     */
    private void showHideCapMovementPanel() {

        // Show send-movement-panel and Set Checkbox-Status
            boolean mIsMvmntPnlVisible = (mDevParsCloned == null)? false :
                mDevParsCloned.mAs.mIsCapFuncToSend;

        mSendCheckBox.setSelected(mIsMvmntPnlVisible);
            mMvmntPanel.setVisible(mIsMvmntPnlVisible);
    }

            /** Shows/hides keyboard panel depending on whether a Space
     * Controller is present; without one, wheel slot functions are always
     * sent.
     */
    private void showHideKeysPanel() {

        // Show keyboard panel and set checkboxes
            boolean mIsKeyPnlVisible = mAppl.isSpcCtrlr();

        mKeysPanel.setVisible(mIsKeyPnlVisible);
        // Without a Space Controller the wheel slot functions are always sent, so mIsWsFuncToSend
        // on the clone is forced to true; showHideWheelSlotsPanel, called later, then shows the
        // wheel slot panel.
        mWheelSlotsCheckBox.setVerifyInputWhenFocusTarget(mIsKeyPnlVisible);
        if ((mIsKeyPnlVisible == false) && (mDevParsCloned != null)) {
            mDevParsCloned.mAs.mIsWsFuncToSend = true;
        }
        // Show the special keys checkbox only with a Space Controller
            mSpecialCheckBox.setVisible(mIsKeyPnlVisible);
    }

        /** Shows/hides special keys panels depending on the special
     * functions setting.
     */
    private void showHideSpecialKeyPanels() {

        // Show Special-keys-Panel and Set Checkbox-Status
        boolean mIsSpcKeysPnlVisible = (mDevParsCloned == null)? false :
            mDevParsCloned.mAs.mIsSpcFuncToSend;
        mSpecialCheckBox.setSelected(mIsSpcKeysPnlVisible);
        mShiftKeysPanel.setVisible(mIsSpcKeysPnlVisible);
        mSightKeysPanel.setVisible(mIsSpcKeysPnlVisible);
        mOtherKeysPanel.setVisible(mIsSpcKeysPnlVisible);
        mShiftKeysPanelDp.setVisible(mIsSpcKeysPnlVisible);
        mSightKeysPanelDp.setVisible(mIsSpcKeysPnlVisible);
        mOtherKeysPanelDp.setVisible(mIsSpcKeysPnlVisible);
    }

        /** Shows/hides wheel assignment panel depending on the wheel
     * assignment setting.
     */
    private void showHideWheelPanel() {

        // Show Wheel panel and Set Checkbox-Status
            boolean mIsWhlPnlVisible = (mDevParsCloned == null)? false :
                mDevParsCloned.mAs.mIsWheelAssShown;
        // The auto-fit checkbox of the wheel function lists is visible exactly when no Space
        // Controller is present.
        boolean isPjPreviewSelected = !(mAppl.isSpcCtrlr());
        mWheelCheckBox.setSelected(mIsWhlPnlVisible);
            mWheelPanel.setVisible(mIsWhlPnlVisible);
        /* The auto-fit checkbox of the wheel lists is only shown if no
         * Space Controller is present.
         */
        mAutoFitCheckBoxWfl.setVisible(isPjPreviewSelected);
    }

        /** Shows/hides wheel slots panel depending on the wheel-slots
     * command feature settings (if Space Controller is not available, it is
     * always shown since it is always active).
     */
    private void showHideWheelSlotsPanel() {

        // Show Wheel slots panel and Set Checkbox-Status
        boolean mIsWheelSlotsPanelVisible = (mDevParsCloned == null)? false :
            mDevParsCloned.mAs.mIsWsFuncToSend;

        mWheelSlotsCheckBox.setSelected(mIsWheelSlotsPanelVisible);
        mWheelSlotsPanel.setVisible(mIsWheelSlotsPanelVisible);
    }

        /** Shows/hides the special MID lists and their labels.
     * @param isEnable specifies whether the lists shall be shown (or
     * hidden)
     */
    private void showHideMidComboBoxes(boolean isEnable) {
        mXlmLabel.setVisible(isEnable);
        mXlmList.setVisible(isEnable);
        mXrmLabel.setVisible(isEnable);
        mXrmList.setVisible(isEnable);
        mYumLabel.setVisible(isEnable);
        mYumList.setVisible(isEnable);
        mYdmLabel.setVisible(isEnable);
        mYdmList.setVisible(isEnable);
        mZfmLabel.setVisible(isEnable);
        mZfmList.setVisible(isEnable);
        mZbmLabel.setVisible(isEnable);
        mZbmList.setVisible(isEnable);

        mAlmLabel.setVisible(isEnable);
        mAlmList.setVisible(isEnable);
        mArmLabel.setVisible(isEnable);
        mArmList.setVisible(isEnable);
        mBlmLabel.setVisible(isEnable);
        mBlmList.setVisible(isEnable);
        mBrmLabel.setVisible(isEnable);
        mBrmList.setVisible(isEnable);
        mClmLabel.setVisible(isEnable);
        mClmList.setVisible(isEnable);
        mCrmLabel.setVisible(isEnable);
        mCrmList.setVisible(isEnable);

        mAnyMLabel.setVisible(isEnable);
        mAnyMList.setVisible(isEnable);
        mAnyTraMLabel.setVisible(isEnable);
        mAnyTraMList.setVisible(isEnable);
        mAnyRotMLabel.setVisible(isEnable);
        mAnyRotMList.setVisible(isEnable);
    }

            /** Fills the tree with items depending on the application mode.
     */
    private void fillTree() {
        // State of the filter checkbox
        boolean isFilterOn = mFilterCheckBox.isSelected();

        java.util.ResourceBundle rb;
        rb = java.util.ResourceBundle.getBundle("vallania/KeysDlgBundle");

        // Root node of the built tree
        DefaultMutableTreeNode rootTreeNode =
            new DefaultMutableTreeNode(rb.getString("Functions"));

            // Sub-nodes of root
            DefaultMutableTreeNode deviceRoot =
                new DefaultMutableTreeNode(rb.getString("Devices"));
                DefaultMutableTreeNode deviceName =
                    new DefaultMutableTreeNode("SpaceControl");
                    // Sub-groups of deviceName
                    DefaultMutableTreeNode guiRoot =
                        new DefaultMutableTreeNode(rb.getString("GUI"));
                    DefaultMutableTreeNode moveMode =
                        new DefaultMutableTreeNode(rb.getString("MoveMode"));
                    DefaultMutableTreeNode settings =
                        new DefaultMutableTreeNode(rb.getString("Settings"));
                    DefaultMutableTreeNode keys =
                        new DefaultMutableTreeNode(rb.getString("Keys"));
                    DefaultMutableTreeNode wheel =
                        new DefaultMutableTreeNode(rb.getString("Wheel"));
                    DefaultMutableTreeNode others =
                        new DefaultMutableTreeNode(rb.getString("Others"));
                DefaultMutableTreeNode mouseRoot =
                    new DefaultMutableTreeNode(rb.getString("Mouse"));
                DefaultMutableTreeNode joyStickRoot =
                    new DefaultMutableTreeNode("Joystick");

            DefaultMutableTreeNode userRoot =
                new DefaultMutableTreeNode(rb.getString("User"));

            // Subnode of rootTreeNode for available application functions
            DefaultMutableTreeNode applRoot = fillSuppApplTree(mAppl, this,
                isFilterOn, mMenuItemList);

        /* Generate the tree hierarchy (insert the single parent for the single
         * children at each level).
         */
            rootTreeNode.add(deviceRoot);
                deviceRoot.add(deviceName);
                    deviceName.add(guiRoot);
                    deviceName.add(moveMode);
                    deviceName.add(settings);
                    deviceName.add(keys);
                    deviceName.add(wheel);
                    deviceName.add(others);
                deviceRoot.add(mouseRoot);
                deviceRoot.add(joyStickRoot);
            rootTreeNode.add(userRoot);
        if (applRoot != null) {
            rootTreeNode.add(applRoot);
        }

        /* Insert the function names into their groups depending on their
         * index (functions from mSysFuncNum - 6 on are user functions).
         */
        for (int idx = 0; idx < 140; ++idx) {
            String strName = translateFuncName(rb,
                mDevParsCloned.mFuncList[idx].mName);
            DefaultMutableTreeNode subNode =
                new DefaultMutableTreeNode(strName);

            if (idx == 0) {
                rootTreeNode.add(subNode);
            } else {
                // The bound comes from mDevPars, not from the clone.
                if (idx < mDevPars.mSysFuncNum - 6) {
                    if (idx <= 3) {
                        guiRoot.add(subNode);
                    } else if (idx <= 7) {
                        moveMode.add(subNode);
                    } else if (idx <= 20) {
                        settings.add(subNode);
                    } else if (idx <= 34) {
                        wheel.add(subNode);
                    } else if (idx <= 44) {
                        keys.add(subNode);
                    } else if (idx <= 55) {
                        others.add(subNode);
                    } else if (idx <= 60) {
                        mouseRoot.add(subNode);
                    } else if (idx <= 68) {
                        joyStickRoot.add(subNode);
                    } else {
                        System.err.println("Unknown tree entry '" + subNode.
                            toString() + "'!");
                    }
                } else {
                    userRoot.add(subNode);
                }
            }
        }

        // The move-mode node is not counted in mNumOfDeviceFunctions.
        mNumOfDeviceFunctions = guiRoot.getChildCount() +
            settings.getChildCount() + wheel.getChildCount() +
            keys.getChildCount() + others.getChildCount() +
            mouseRoot.getChildCount() + joyStickRoot.getChildCount();

        DefaultTreeModel mutableTreeModel = new DefaultTreeModel(rootTreeNode);

        mCmdTree.setModel(mutableTreeModel);
    // Set selection model (only a single or no line can be selected)
        DefaultTreeSelectionModel defaultTreeSelMod =
            new DefaultTreeSelectionModel();
        defaultTreeSelMod.setSelectionMode(
            TreeSelectionModel.SINGLE_TREE_SELECTION);

        mCmdTree.setSelectionModel(defaultTreeSelMod);

        // Add custom renderer to the tree and enable tool tips
        mCmdTree.setCellRenderer(mTcRenderer);

        // Registering with the ToolTipManager is needed because a JTree shows renderer tool tips
        // only once registered.
        ToolTipManager.sharedInstance().registerComponent(mCmdTree);
    }

        /** Fills the applications sub-tree of the commands tree.
     * @param appl reference on the surrounding GUI application
     * @param keyDlg dialog whose cursor is switched while the menu file is read
     * @param isFilterSet specifies whether only the entries of the active
     * application mode are shown
     * @param suppFuncList list which receives the menu items having a function
     * @return node having all tree items of the application, or null if no
     * application mode is active or the menu file could not be read
     */
    public static DefaultMutableTreeNode fillSuppApplTree(ScGui appl,
        javax.swing.JDialog keyDlg, boolean isFilterSet,
        ArrayList<MenuItem> suppFuncList) {

        DefaultMutableTreeNode parentNode = null;
        BufferedReader in;
        String strOneLine = null;
        int hierDepth = 999;
        int mnuLevel = 999;
        ArrayList<Integer> filterList;
        ArrayList<DefaultMutableTreeNode> nodeHierList;
        int focusModeIdx;
        Cursor oldCursor;
        String fgApplMode = appl.getFgApplMode();
        MenuItem suppFuncItem;
        // The list is cleared first, so it stays empty when no mode is active or reading fails.
        suppFuncList.clear();

        // Without an application mode no menu file is read and null is returned.
        if (fgApplMode.equals("") == true) {
            return parentNode;
        }

        String fgAppl = appl.getFgAppl();
        StringBuilder mnuFName = new StringBuilder(
            System.getProperty("user.home"));
        ScOneString strName = new ScOneString();
        ScOneString strFunc = new ScOneString();
        ScOneString strParam0 = new ScOneString();
        ScOneString strParam1 = new ScOneString();
        filterList = new ArrayList<>();
	nodeHierList = new ArrayList<>();
        parentNode = new DefaultMutableTreeNode(fgAppl);

        // Set the path for the menu file
        mnuFName.append(java.io.File.separatorChar);
        // The menu file is expected at user home/SpaceController/Applications/<application>.mnu.
        mnuFName.append("SpaceController").append(
            java.io.File.separatorChar);
        mnuFName.append("Applications").append(java.io.File.separatorChar);
        mnuFName.append(fgAppl).append(".mnu");

        // Show the wait cursor while the menu file is read
        oldCursor = keyDlg.getCursor();
        keyDlg.setCursor(new Cursor(Cursor.WAIT_CURSOR));
	// Element n of nodeHierList is the current parent for menu level n; the application node is
	// level 0.
	nodeHierList.add(parentNode);
        try {
            FileReader xFile = new FileReader(mnuFName.toString());
            in = new BufferedReader(xFile);
            // Read all defined FGMode-strings
            ArrayList<String> fgModeNameList = readModes(in);
            // Get the filter index for the given FGMode
            focusModeIdx = getIndexOfActMode(fgApplMode, fgModeNameList);
            // Read the file
            while ((strOneLine = in.readLine()) != null) {
                if (strOneLine.length() == 0) {
                    continue;
                }
                mnuLevel = splitLine(strOneLine, strName, filterList,
                    strFunc, strParam0, strParam1);

                // Lines whose level lies outside 0 to 9 are skipped.
                if ((mnuLevel < 0) || (mnuLevel > 9)) {
                    continue;
                }

                if ((strName.mVal.length() == 0) && (strFunc.mVal.length() > 0)) {
                    strName.mVal = ResourceBundle.getBundle("vallania/KeysDlgBundle").
                        getString("UNNAMED");
                }
                if (strName.mVal.length() > 0) {
                    // Check for duplicates and make unique names
                    if (strFunc.mVal.length() > 0) {
                        // Duplicate names with a function get apostrophes appended until unique,
                        // for example "Open", "Open'", "Open''". Entries without a function are
                        // not checked.
                        while (isEntryInList(suppFuncList, strName.mVal)) {
                            strName.mVal += "'";
                        }
                        // Add the item to the list
                        suppFuncItem = new MenuItem(strName.mVal, strFunc.mVal,
                            strParam0.mVal, strParam1.mVal);
                        suppFuncList.add(suppFuncItem);
                    }
                    // If the entry belongs to the active mode or no filter is set...
                    if (isEntryToShow(focusModeIdx, filterList) || isFilterSet == false) {
                        /* Entries below a hidden entry are skipped until the
                         * level goes back up to it.
                         */
                        if (mnuLevel <= hierDepth) {
                            hierDepth = 999;
                            // Handle the sub-node
                            DefaultMutableTreeNode subNode = new DefaultMutableTreeNode(strName.mVal);
                            // Add the new object to its parent
                            ((DefaultMutableTreeNode) nodeHierList.get(mnuLevel)).add(subNode);
                            // Remove non needed last entries from the node list
                            while (mnuLevel + 1 < nodeHierList.size()) {
                                nodeHierList.remove(nodeHierList.size() - 1);
                            }
                            if (mnuLevel + 1 == nodeHierList.size()) {
                                nodeHierList.add(subNode);
                            }
                        }

                    } else {
                        // If not: remember the level of the hidden entry
                        hierDepth = mnuLevel;
                    }
                }
            }
            // On an exception thrown while reading, the reader is not closed.
            xFile.close();
            in.close();
        } catch (FileNotFoundException ex) {
            // A missing menu file is shown to the user in an always-on-top error dialog, while
            // other I/O errors are only logged; both cases return null.
            parentNode = null;

            JOptionPane dialog = new JOptionPane(
                ResourceBundle.getBundle("vallania/KeysDlgBundle").getString("LOADING FILE") + "\n" +
                mnuFName + "\n" +
                ResourceBundle.getBundle("vallania/KeysDlgBundle").getString("FAILED!") + "\n" +
                ResourceBundle.getBundle("vallania/KeysDlgBundle").getString("SPECIAL FUNCTIONS WILL NOT BE AVAILABLE."),
                JOptionPane.ERROR_MESSAGE);
            JDialog dialog2 = dialog.createDialog(appl,
                ResourceBundle.getBundle("vallania/KeysDlgBundle").getString("LOADING ERROR"));
            dialog2.setAlwaysOnTop(true);
            dialog2.setVisible(true);
        } catch (IOException ex) {
            Logger.getLogger(KeysOkCancelDialog.class.getName()).log(
                Level.SEVERE, null, ex);
            parentNode = null;
        } finally {
            // The cursor is restored in finally, so it is reset on success and on failure.
            keyDlg.setCursor(oldCursor);
        }

        return parentNode;
    }

        /** Reads all the defined FGM names from the given buffered reader.
     * @param in reader which reads the file containing the modes to load
     * @return array list of Strings containing the names (index corresponds
     * to the order in the file starting with index 1; index 0 holds a
     * dummy entry)
     */
    private static ArrayList<String> readModes(BufferedReader in) throws IOException {
        String oneLine;
        boolean finish;
        ArrayList<String> mList = new ArrayList<>();
        int equignPos;
        String newEntry;

	// The placeholder at index 0 makes the indexes of the mode names start at 1, so
	// getIndexOfActMode uses -1 to mean not found.
	mList.add("Dummy");
		// Search for the '[Modes]' line
        do {
            oneLine = in.readLine();
            // Without a "[Modes]" line the whole stream is consumed and only the placeholder is
            // returned.
            finish = (oneLine != null) && (oneLine.contains("[Modes]") == true);
        } while ((finish != true) && (oneLine != null));

        // Add all names until the '[MenuBar]' line was found
        if (finish) {
            do {
                oneLine = in.readLine();
                if ((oneLine != null) && (oneLine.length() > 0)) {
                    // Lines without '=' are skipped; the text before the first '=' is trimmed and
                    // kept as the mode name. The "[MenuBar]" line itself has no '=' and so is not
                    // added.
                    equignPos = oneLine.indexOf('=');
                    if (equignPos >= 0) {
			newEntry = oneLine.substring(0, equignPos).trim();
						// Store the mode name
			mList.add(newEntry);
                    }
                }
            } while (((oneLine != null) && (oneLine.contains("[MenuBar]")) == false) && (oneLine != null));
        }

        return mList;
    }

        /** Return the index of a 'strActMode' contained in a
     * 'fgModeNameList'.
     * @param fgModeNameList list containing the names of the FG-modes as Strings
     * @param strActMode name for which its index shall be returned
     */
    private static int getIndexOfActMode(String strActMode, ArrayList<String> fgModeNameList) {

        int idx;

        // The search starts at 1, skipping the placeholder; the first match wins when names
        // repeat.
        for (idx = 1; idx < fgModeNameList.size(); ++idx) {
            if (fgModeNameList.get(idx).equals(strActMode) == true) {
                return idx;
            }
        }
        return -1;
    }

}

/*
 * Dialog for assigning functions to the keys, wheel, wheel slots and cap movements of a 3D input
 * device. A function tree on the left lists device, user and application-menu functions; each slot
 * on the right is a one-row JList that shows a function name and takes names by drag and drop.
 * setAll loads a device parameter object, keeps it as the reference and edits a clone, rebuilds
 * the tree when the configuration file, foreground application, mode or wheel setting changed, and
 * fills the slot lists by looking function numbers up in a shared name table. On Apply or OK, the
 * list texts are turned back into numbers by name and checked for key recursion through macro
 * strings; the result is then copied into the original and sent through ScDllWrapper. The
 * application subtree is parsed from a per-application .mnu file with mode filters. Further
 * features are a tree search, clipboard copy and paste of user functions, and live highlighting of
 * lists from key and cap-motion bit masks.
 */
package vallania;

import de.spacecontrol.sc.dllwrapper.ScDevPars;
import de.spacecontrol.sc.dllwrapper.ScDllWrapper;
import de.spacecontrol.sc.dllwrapper.ScEx;
import de.spacecontrol.sc.dllwrapper.ScFunc;
import de.spacecontrol.sc.dllwrapper.ScKeyAssignment;
import de.spacecontrol.sc.dllwrapper.ScOneString;
import de.spacecontrol.sc.dllwrapper.ScStdData;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.ActionEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.ListSelectionModel;
import javax.swing.ToolTipManager;
import javax.swing.TransferHandler;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * Extends JDialog and implements ClipboardOwner so it can pass itself as owner when it writes to
 * and reads from the system clipboard; lostOwnership has nothing to release. Each function slot is
 * a JList whose single element, row 0, holds the displayed function name. Until extractData turns
 * that text back into numbers, the text is the only place where an edited assignment is kept, so
 * the lists are the working copy of the key table.
 */
public class KeysOkCancelDialog extends JDialog implements ClipboardOwner
{

    /** Provides access of the parent to the surrounding java application. */
    private static ScGui mAppl;

    /** Reference on the ScDevPars object to be edited with this dialog. */
    private ScDevPars mDevPars;

    /** Clone of the edited ScDevPars object. */
    private ScDevPars mDevParsCloned;

    /** Index specifying the active 3D-mouse device (starts with 0). */
    private int mDevIdx;

    /**
     * True only while the constructor builds and prepares the components. While it is set, the
     * send, special, wheel and wheel-slot checkbox handlers and setDevPars return at once, so
     * nothing touches the still-null clone or sends parameters during setup.
     */
    private boolean mIsToBlock;

    // last-seen translation/rotation level-mode (LMH) words, used for event-colour detection
    private int mLastTraLmh;
    /**
     * Zero means that no level bit was active. setListColors compares each new word with these
     * values to detect the start and the end of a cap movement. They store the raw incoming words,
     * not the masked ones, so the change mask of the next call is computed against the real
     * previous state.
     */
    private int mLastRotLmh;

    /** Contains the names for all functions defined by this application. */
    // function names used for display and for finding the index of a function
    private static final ArrayList<String> mFunctionNameList = new ArrayList<>();

    /** A list of all data entries used by the JLists. */
    /** Menu items of the supported application; also used by the tree
     * renderer.
     */
    private final ArrayList<MenuItem> mMenuItemList = new ArrayList<>();

    /** The renderer for the menu items. */
    /** Renderer for the command tree. */
    private final TcRenderer mTcRenderer = new TcRenderer(mMenuItemList);

    /** A mouse adapter being used by all JLists. */
    private final ListMouseAdapter mListMouseAdapter = new ListMouseAdapter();

    /** A focus adapter being used by all JLists. */
    private final ListFocusAdapter mListFocusAdapter = new ListFocusAdapter();

    /** Here is saved how much functions are defined for the currently
            edited device. */
    /** Number of device functions inserted into the command tree. */
    private int mNumOfDeviceFunctions;

    /** The last found treeNodes matching the last search string. */
    private final ArrayList<TreeNode> mLastTreeNodeList = new ArrayList<>();

    /** The row number in the JTree pointing to the node found at last search. */
    private int mLastFoundRow = -1;

    /**
     * Highlight colour for pressed keys, active cap-movement slots and the started and stopped
     * lists. The normal background is read from mDummyList every time, so resetting always returns
     * to the template list's colour.
     */
    private final Color mLightBlue = new Color(0xBED3E7); // light blue for key event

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

    /** The JLists of all single press and double press keys. */
    ArrayList<JList> mListOfKeyJLists = new ArrayList<>();

    /** Remembers the dialog width after the last update. */
    private int mInitialWidth;

    /** Remembers the dialog height after the last update. */
    private int mInitialHeight;

    /** Remembers the first character of the last device name (initialized
     * as 'X') to detect a changed device.
     */
    private  static char mOldDevice = 'X';

    /** Remembers the last state of the send-cap.-functions-check-box for
     * being able to detect changes of the sent cap. func. checkbox.
     */
    private boolean mOldIsSendCheckBoxSelected = false;

    /** Remembers whether the translational or rotational bounds differed at
     * the last update, to detect a change of it.
     */
    private boolean mOldIsAnyMListVisible = false;

    /**
     * Placeholder shown in grey in the search field whenever the window is activated, and removed
     * when the field gains focus. It is read once during class initialization, so a missing bundle
     * or key makes the class fail to load instead of failing later.
     */
    private static final String mSearchLabelTxt = ResourceBundle.getBundle("vallania/KeysDlgBundle").getString("SEARCH (ALT S)");

    /**
     * Values of returnStatus; doClose stores one of them before it hides and disposes the dialog.
     */
    public static final int RET_CANCEL = 0;
    public static final int RET_OK = 1;

    /**
     * Incremented for every prepared list. Only its digits go into the prototype text, and the
     * format pads them to a fixed length, so every prototype has the same width.
     */
    private int mListCounter = 0;

    private final boolean mIsBlocked = false;

    /**
     * The system clipboard, used to copy and paste user functions as text with a type prefix. This
     * dialog passes itself as owner when writing and as requester when reading.
     */
    private Clipboard mClipboard;

    private ButtonGroup buttonGroup1;
    private ButtonGroup buttonGroup2;
    private ButtonGroup buttonGroup3;
    private ButtonGroup buttonGroup4;
    private ButtonGroup buttonGroup5;
    private ButtonGroup buttonGroup6;
    private ButtonGroup buttonGroup7;
    private ButtonGroup buttonGroup8;
    private ButtonGroup buttonGroup9;
    private ButtonGroup buttonGroup10;
    private ButtonGroup buttonGroup11;
    private ButtonGroup buttonGroup12;
    private ButtonGroup buttonGroup13;
    private ButtonGroup buttonGroup14;
    private ButtonGroup buttonGroup15;
    private ButtonGroup buttonGroup16;

    private JLabel m1Label;
    private JLabel m1LabelDp;
    private JList m1List;
    private JList m1ListDp;
    private JLabel m2D3DLabel;
    private JLabel m2D3DLabelDp;
    private JList m2D3DList;
    private JList m2D3DListDp;
    private JLabel m2Label;
    private JLabel m2LabelDp;
    private JList m2List;
    private JList m2ListDp;
    private JLabel m3Label;
    private JLabel m3LabelDp;
    private JList m3List;
    private JList m3ListDp;
    private JLabel m4Label;
    private JLabel m4LabelDp;
    private JList m4List;
    private JList m4ListDp;
    private JLabel m5Label;
    private JLabel m5LabelDp;
    private JList m5List;
    private JList m5ListDp;
    private JLabel m6Label;
    private JLabel m6LabelDp;
    private JList m6List;
    private JList m6ListDp;
    private JPanel mALeftPanel;
    private JPanel mARightPanel;
    private JLabel mAlhLabel;
    private JList mAlhList;
    private JLabel mAllLabel;
    private JList mAllList;
    private JLabel mAlmLabel;
    private JList mAlmList;
    private JLabel mAltLabel;
    private JLabel mAltLabelDp;
    private JList mAltList;
    private JList mAltListDp;
    private JLabel mAnyHLabel;
    private JList mAnyHList;
    private JLabel mAnyLLabel;
    private JList mAnyLList;
    private JLabel mAnyMLabel;
    private JList mAnyMList;
    private JPanel mAnyMovPanel;
    private JLabel mAnyRotHLabel;
    private JList mAnyRotHList;
    private JLabel mAnyRotLLabel;
    private JList mAnyRotLList;
    private JLabel mAnyRotMLabel;
    private JList mAnyRotMList;
    private JPanel mAnyRotPanel;
    private JLabel mAnyStartedLabel;
    private JList mAnyStartedList;
    private JLabel mAnyStoppedLabel;
    private JList mAnyStoppedList;
    private JLabel mAnyTraHLabel;
    private JList mAnyTraHList;
    private JLabel mAnyTraLLabel;
    private JList mAnyTraLList;
    private JLabel mAnyTraMLabel;
    private JList mAnyTraMList;
    private JPanel mAnyTraPanel;
    private JButton mApplyButton;
    private JLabel mArhLabel;
    private JList mArhList;
    private JLabel mArlLabel;
    private JList mArlList;
    private JLabel mArmLabel;
    private JList mArmList;
    private JCheckBox mAutoFitCheckBox;
    private JCheckBox mAutoFitCheckBoxDp;
    private JCheckBox mAutoFitCheckBoxWfl;
    private JPanel mBLeftPanel;
    private JPanel mBRightPanel;
    private JLabel mBlhLabel;
    private JList mBlhList;
    private JLabel mBllLabel;
    private JList mBllList;
    private JLabel mBlmLabel;
    private JList mBlmList;
    private JLabel mBrhLabel;
    private JList mBrhList;
    private JLabel mBrlLabel;
    private JList mBrlList;
    private JLabel mBrmLabel;
    private JList mBrmList;
    private JPanel mButtonPanel;
    private JPanel mCLeftPanel;
    private JPanel mCRightPanel;
    private JButton mCancelButton;
    private JCheckBox mChangesCheckBox;
    private JLabel mClhLabel;
    private JList mClhList;
    private JLabel mCllLabel;
    private JList mCllList;
    private JLabel mClmLabel;
    private JList mClmList;
    private JCheckBox mClockCheckBox;
    private JCheckBox mClockCheckBoxDp;
    private JTree mCmdTree;
    private JScrollPane mCmdTreeScrollPane;
    private JButton mCopyButton;
    private JLabel mCrhLabel;
    private JList mCrhList;
    private JLabel mCrlLabel;
    private JList mCrlList;
    private JLabel mCrmLabel;
    private JList mCrmList;
    private JLabel mCtrlLabel;
    private JLabel mCtrlLabelDp;
    private JList mCtrlList;
    private JList mCtrlListDp;
    private JButton mDefaultButton;
    private JPanel mDoublePressPanel;
    private JLabel mDummyLabel1;
    private JLabel mDummyLabel10;
    private JLabel mDummyLabel11;
    private JLabel mDummyLabel12;
    private JLabel mDummyLabel13;
    private JLabel mDummyLabel14;
    private JLabel mDummyLabel15;
    private JLabel mDummyLabel16;
    private JLabel mDummyLabel17;
    private JLabel mDummyLabel18;
    private JLabel mDummyLabel19;
    private JLabel mDummyLabel1Dp;
    private JLabel mDummyLabel2;
    private JLabel mDummyLabel20;
    private JLabel mDummyLabel21;
    private JLabel mDummyLabel22;
    private JLabel mDummyLabel2Dp;
    private JLabel mDummyLabel3;
    private JLabel mDummyLabel3Dp;
    private JLabel mDummyLabel4;
    private JLabel mDummyLabel4Dp;
    private JLabel mDummyLabel5;
    private JLabel mDummyLabel6;
    private JLabel mDummyLabel7;
    private JLabel mDummyLabel8;
    private JLabel mDummyLabel9;
    private JList mDummyList;
    private JPanel mDummyPanel;
    private JButton mEditButton;
    private JLabel mEscLabel;
    private JLabel mEscLabelDp;
    private JList mEscList;
    private JList mEscListDp;
    private JCheckBox mFilterCheckBox;
    private JLabel mFitLabel;
    private JLabel mFitLabelDp;
    private JList mFitList;
    private JList mFitListDp;
    private JLabel mFrontLabel;
    private JLabel mFrontLabelDp;
    private JList mFrontList;
    private JList mFrontListDp;
    private JPanel mFunctionsPanel;
    private JPanel mGesturesPanel;
    private JButton mHelpButton;
    private JPanel mKeysPanel;
    private JTabbedPane mKeysTabbedPane;
    private JLabel mLLabel;
    private JList mLList;
    private JLabel mLlLabel;
    private JList mLlList;
    private JLabel mLrLabel;
    private JList mLrList;
    private JLabel mLrlLabel;
    private JList mLrlList;
    private JList mMenuList;
    private JList mMenuListDp;
    private JLabel mMenueLabel;
    private JLabel mMenueLabelDp;
    private JPanel mMvmntPanel;
    private JPanel mNumKeysPanel;
    private JPanel mNumKeysPanelDp;
    private JButton mOkButton;
    private JPanel mOtherKeysPanel;
    private JPanel mOtherKeysPanelDp;
    private JLabel mPanelLabel;
    private JLabel mPanelLabelDp;
    private JList mPanelList;
    private JList mPanelListDp;
    private JButton mPasteButton;
    private JLabel mRLabel;
    private JList mRList;
    private JLabel mRightLabel;
    private JLabel mRightLabelDp;
    private JList mRightList;
    private JList mRightListDp;
    private JLabel mRlLabel;
    private JList mRlList;
    private JLabel mRlrLabel;
    private JList mRlrList;
    private JLabel mRrLabel;
    private JList mRrList;
    private JButton mSearchButton;
    private JLabel mSearchLabel;
    private JPanel mSearchPanel;
    private JTextField mSearchTextField;
    private JCheckBox mSendCheckBox;
    private JPanel mShiftKeysPanel;
    private JPanel mShiftKeysPanelDp;
    private JLabel mShiftLabel;
    private JLabel mShiftLabelDp;
    private JList mShiftList;
    private JList mShiftListDp;
    private JPanel mShowPanel;
    private JPanel mSightKeysPanel;
    private JPanel mSightKeysPanelDp;
    private JPanel mSinglePressPanel;
    private JCheckBox mSpecialCheckBox;
    private JLabel mTopLabel;
    private JLabel mTopLabelDp;
    private JList mTopList;
    private JList mTopListDp;
    private JPanel mTreeButtonPanel;
    private JButton mVideoButton;
    private JCheckBox mWheelCheckBox;
    private JLabel mWheelLeftLabel;
    private JList mWheelLeftList;
    private JPanel mWheelPanel;
    private JLabel mWheelRightLabel;
    private JList mWheelRightList;
    private JCheckBox mWheelSlotsCheckBox;
    private JPanel mWheelSlotsDummyPanel;
    private JPanel mWheelSlotsPanel;
    private JLabel mWs01Label;
    private JList mWs01List;
    private JLabel mWs02Label;
    private JList mWs02List;
    private JLabel mWs03Label;
    private JList mWs03List;
    private JLabel mWs04Label;
    private JList mWs04List;
    private JLabel mWs05Label;
    private JList mWs05List;
    private JLabel mWs06Label;
    private JList mWs06List;
    private JLabel mWs07Label;
    private JList mWs07List;
    private JLabel mWs08Label;
    private JList mWs08List;
    private JLabel mWs09Label;
    private JList mWs09List;
    private JLabel mWs10Label;
    private JList mWs10List;
    private JLabel mWs11Label;
    private JList mWs11List;
    private JLabel mWs12Label;
    private JList mWs12List;
    private JLabel mWs13Label;
    private JList mWs13List;
    private JLabel mWs14Label;
    private JList mWs14List;
    private JLabel mWs15Label;
    private JList mWs15List;
    private JLabel mWs16Label;
    private JList mWs16List;
    private JLabel mWs17Label;
    private JList mWs17List;
    private JLabel mWs18Label;
    private JList mWs18List;
    private JLabel mWs19Label;
    private JList mWs19List;
    private JLabel mWs20Label;
    private JList mWs20List;
    private JLabel mWs21Label;
    private JList mWs21List;
    private JLabel mWs22Label;
    private JList mWs22List;
    private JLabel mWs23Label;
    private JList mWs23List;
    private JLabel mWs24Label;
    private JList mWs24List;
    private JLabel mWs25Label;
    private JList mWs25List;
    private JLabel mWs26Label;
    private JList mWs26List;
    private JLabel mWs27Label;
    private JList mWs27List;
    private JLabel mWs28Label;
    private JList mWs28List;
    private JPanel mXleftPanel;
    private JLabel mXlhLabel;
    private JList mXlhList;
    private JLabel mXllLabel;
    private JList mXllList;
    private JLabel mXlmLabel;
    private JList mXlmList;
    private JLabel mXrhLabel;
    private JList mXrhList;
    private JPanel mXrightPanel;
    private JLabel mXrlLabel;
    private JList mXrlList;
    private JLabel mXrmLabel;
    private JList mXrmList;
    private JLabel mYdhLabel;
    private JList mYdhList;
    private JLabel mYdlLabel;
    private JList mYdlList;
    private JLabel mYdmLabel;
    private JList mYdmList;
    private JPanel mYdownPanel;
    private JLabel mYuhLabel;
    private JList mYuhList;
    private JLabel mYulLabel;
    private JList mYulList;
    private JLabel mYumLabel;
    private JList mYumList;
    private JPanel mYupPanel;
    private JLabel mZbhLabel;
    private JList mZbhList;
    private JLabel mZblLabel;
    private JList mZblList;
    private JLabel mZbmLabel;
    private JList mZbmList;
    private JPanel mZbwdPanel;
    private JLabel mZfhLabel;
    private JList mZfhList;
    private JLabel mZflLabel;
    private JList mZflList;
    private JLabel mZfmLabel;
    private JList mZfmList;
    private JPanel mZfwdPanel;

    /**
     * Starts as cancel, so a caller reading it after any close other than OK sees RET_CANCEL.
     */
    private int returnStatus = RET_CANCEL;

    /**
     * Required by ClipboardOwner. Losing ownership needs no action, because the copied text does
     * not depend on the dialog.
     */
    @Override
    public void lostOwnership( Clipboard clipboard, Transferable contents )
    {
    }

    /** Resets the old config file name. */
    public void resetOldCfgFile()
    {
        // Makes the next setAll rebuild the command tree, because its file-name comparison then
        // normally finds a difference.
        mOldCfgFile = "";
    }

    /** Creates the keys dialog. */
    public KeysOkCancelDialog( Frame parent, Dialog.ModalityType modalityType )
    {
        // The order of the following steps matters. The components must exist before the key list
        // collection and list preparation, and the dialog must be packed before its position is
        // computed from its size.
        super( parent, modalityType );

        // Taken once and reused by the copy, paste and tree selection handlers.
        mClipboard = getToolkit().getSystemClipboard();
        // Stored in the static field, so it replaces the application reference of any earlier
        // instance.
        mAppl = (ScGui) parent;

        // A single handler instance serves every list; prepareList installs it on each list
        // together with drag support.
        final ListTransferHandler listTransferHandler = new ListTransferHandler();

        // Keeps the checkbox handlers and setDevPars inactive until the constructor ends; at this
        // point there are no device parameters yet.
        mIsToBlock = true;
        initComponents();

        // Tab 0 is the single-press page and tab 1 the double-press page, in the order
        // initComponents adds them, so these calls can only come after initComponents. Each
        // mnemonic is the first character of a bundle entry.
        mKeysTabbedPane.setMnemonicAt( 0, ResourceBundle.getBundle("vallania/KeysDlgBundle").getString("S").charAt(0) );
        mKeysTabbedPane.setMnemonicAt( 1, ResourceBundle.getBundle("vallania/KeysDlgBundle").getString("U").charAt(0) );

        // Must follow initComponents, which creates the list objects collected here. The order of
        // collection fixes the key numbers that deriveKeyNo and the key marking use.
        initListOfKeyJLists();
        // Installs models, the transfer handler, listeners and tool tips on every list and names
        // the wheel-slot lists. setListElement, extractData and findWheelSlotList depend on both
        // steps, so this must run before the first setAll.
        prepareLists( listTransferHandler );

        // The Panel and Menue key lists and their labels are hidden on both tabs, but their values
        // are still filled and extracted like those of every other key. mDummyList only serves as
        // the style template for colours and border, so it is hidden as well.
        mPanelLabel.setVisible( false );
        mPanelList.setVisible( false );
        mMenueLabel.setVisible( false );
        mMenuList.setVisible( false );
        mDummyList.setVisible( false );

        mPanelLabelDp.setVisible( false );
        mPanelListDp.setVisible( false );
        mMenueLabelDp.setVisible( false );
        mMenuListDp.setVisible( false );

        /* LRL and RLR */
        mLrlLabel.setVisible( false );
        mLrlList.setVisible( false );
        mRlrLabel.setVisible( false );
        mRlrList.setVisible( false );

        /* Resize the window to match the size of the subcomponents. */
        pack();
        // The parent computes the position from the packed size, so pack must come first.
        this.setLocation( mAppl.calcDlgPos( this.getWidth(), this.getHeight() ) );

        // The default button
        this.getRootPane().setDefaultButton(mOkButton);

        // From here on, checkbox clicks reach their handlers. setAll must still be called with a
        // device number before a handler touches the clone.
        mIsToBlock = false;
    }

    /**
     * The order is a contract shared with other methods. Position i, for i from 0 to 16, is bit i
     * in handleKeyEvent and key number i + 1 in checkListsInPanelForRecursion and
     * getConnectedHexString. Reordering these lines would shift key marking and highlighting
     * against those numbers.
     */
    private void initListOfKeyJLists()
    {
        final ArrayList<JList> tKeyList = mListOfKeyJLists;

        tKeyList.add(m1List);
        tKeyList.add(m2List);
        tKeyList.add(m3List);
        tKeyList.add(m4List);
        tKeyList.add(m5List);
        tKeyList.add(m6List);
        tKeyList.add(mCtrlList);
        tKeyList.add(mAltList);
        tKeyList.add(mShiftList);
        tKeyList.add(mEscList);
        tKeyList.add(mFrontList);
        tKeyList.add(mRightList);
        tKeyList.add(mTopList);
        tKeyList.add(mFitList);
        tKeyList.add(m2D3DList);
        tKeyList.add(mPanelList);
        tKeyList.add(mMenuList);

        // The double-press lists follow in the same key order, so index 17 + k is the double-press
        // list of the key at index k.
        tKeyList.add(m1ListDp);
        tKeyList.add(m2ListDp);
        tKeyList.add(m3ListDp);
        tKeyList.add(m4ListDp);
        tKeyList.add(m5ListDp);
        tKeyList.add(m6ListDp);
        tKeyList.add(mCtrlListDp);
        tKeyList.add(mAltListDp);
        tKeyList.add(mShiftListDp);
        tKeyList.add(mEscListDp);
        tKeyList.add(mFrontListDp);
        tKeyList.add(mRightListDp);
        tKeyList.add(mTopListDp);
        tKeyList.add(mFitListDp);
        tKeyList.add(m2D3DListDp);
        tKeyList.add(mPanelListDp);
        tKeyList.add(mMenuListDp);
    }

    /**
     * Only components at the top level of the content pane that are JPanels are walked. Every
     * JList nested in them, or in tabbed panes inside them, is prepared, including mDummyList,
     * whose own model is replaced here.
     */
    private void prepareLists( TransferHandler aListTransferHandler )
    {
        final Container cp = this.getRootPane().getContentPane();
        Component component;

        for (int i = 0, n = cp.getComponentCount(); i < n; ++i)
        {
            component = cp.getComponent(i);
            if (component instanceof JPanel)
            {
                // Each top-level panel starts the recursion at depth zero.
                prepareListsInPanel( (JPanel) component, aListTransferHandler, 0);
            }
        } //for all components of the content pane

        // Runs after all lists are prepared; findWheelSlotList searches for the wheel-slot names
        // assigned here.
        setNamesForWflLists();
    } //prepareLists(TransferHandler)

    /**
     * Recursive walk: JTabbedPane pages and nested JPanels are descended, JLists are prepared, and
     * every other component is ignored. A list is therefore prepared only if each container
     * between it and the content pane is a JPanel or a JTabbedPane. aLoopCnt only counts the
     * depth.
     */
    private void prepareListsInPanel( Component component, TransferHandler aListTransferHandler, int aLoopCnt )
    {
        final boolean isPanel = ( component instanceof JPanel );
        final boolean isTabPanel = ( component instanceof JTabbedPane );

        /* Process this component only if it is a panel or a tabbed panel */
        if( ( isPanel || isTabPanel ) && ( component != null ) )
        {
            ++aLoopCnt;

            if ( isTabPanel )
            {
                /* Parse all pages of a tabbed panel. */
                JTabbedPane tabbedPane = (JTabbedPane) component;
                // The pages added with addTab are the tabbed pane's components, so getComponent(i)
                // yields each page panel in tab order.
                for( int i = 0, n = tabbedPane.getComponentCount(); i < n; ++i)
                {
                    prepareListsInPanel( tabbedPane.getComponent(i), aListTransferHandler, aLoopCnt );
                } //for all tabs of a panel
                // A tabbed pane has no lists of its own, so after its pages there is nothing left
                // to do.
                return;
            } //if panel component is a tab panel.

            /* Parse all childs of a normal panel. */
            JPanel tPanel = (JPanel) component;
            // Only direct children are inspected here; deeper children are reached through the
            // recursive call.
            for( int i = 0, n = tPanel.getComponentCount(); i < n; ++i )
            {
                component = tPanel.getComponent(i);
                if( (component instanceof JPanel) || (component instanceof JTabbedPane) )
                {
                    /* Process nested panels recursively. */
                    prepareListsInPanel( component, aListTransferHandler, aLoopCnt );
                }
                else if( component instanceof JList )
                {
                    prepareList( (JList) component, aListTransferHandler );
                }
            } //for all components on Panel.
        } //if this panel should be processed?
    } //prepareListsInPanel(Component, TransferHandler, int)

    /**
     * Gives the list its own DefaultListModel with exactly one empty element. setListElement
     * expects that shape because it replaces element 0, and extractData expects it because it
     * reads element 0.
     */
    private void prepareList( JList jList, TransferHandler aListTransferHandler )
    {
        final DefaultListModel listModel = new DefaultListModel();

        // mDummyList is the style template, and its colours and border are copied here, so it must
        // already exist; initComponents guarantees that.
        final Color cBack = mDummyList.getBackground();
        final Color cFore = mDummyList.getForeground();
        // The selection colours are copies of the normal colours, so the row that the focus
        // adapter selects on focus shows no visible highlight.
        final Color cSelBack = new Color(cBack.getRGB());
        final Color cSelFore = new Color(cFore.getRGB());

        // The empty string is replaced by a name or by the 'unknown' text when setAll fills the
        // lists.
        listModel.addElement( "" );
        jList.setModel( listModel );

        // Every list can be a drag source as well as a drop target through the shared handler. The
        // prototype set next pads the counter to twenty digits: the first prepared list gets
        // 'String ' followed by twenty zeros and the tenth 'String ' followed by nineteen zeros
        // and a 9. All prototypes have the same length, so every list gets the same preferred
        // width whatever name it later shows.
        jList.setDragEnabled( true );
        jList.setTransferHandler( aListTransferHandler );

        // A prototype value keeps the list widths stable.
        jList.setPrototypeCellValue( String.format( "String %020d", mListCounter++ ) );

        jList.setBorder( mDummyList.getBorder() );
        jList.setSelectionBackground( cSelBack );
        jList.setSelectionForeground( cSelFore );

        // Single selection; row 0 is the only row anyway.
        jList.setSelectionMode( ListSelectionModel.SINGLE_SELECTION );
        jList.addFocusListener( mListFocusAdapter );

        // The shared mouse adapter is added, then the tool tip is computed once from the titles of
        // the enclosing panels.
        jList.addMouseListener( mListMouseAdapter );
        setListToolTip( jList );
    } //prepareList(javax.swing.JList, javax.swing.TransferHandler)

            /** Adds/updates a tool tip for the given list object. */
        private void setListToolTip(JList list) {
            // The parent is cast to JPanel and its border to TitledBorder, so every prepared list
            // must sit directly in a panel with a titled border. The layout in initComponents
            // meets this, also for the wrapper panels whose titled border has an empty title.
            JPanel parentPnl = ((JPanel) list.getParent());
            String strHelpHint;
            String strTmp1;
            String strTmp2;

            // The title of the list's own panel is the first choice for the tip text.
            strTmp1 = ((TitledBorder) parentPnl.getBorder()).getTitle();
            int tmpLen = strTmp1.length();
            // The plural ending of the title is cut off for German and English
            String strLang = java.util.Locale.getDefault().getLanguage();
            // Any language other than German is treated as English for the plural rule below.
            strLang = (strLang.equals("de"))? "de" : "en";
            java.util.ResourceBundle rb;
            rb = java.util.ResourceBundle.getBundle("vallania/KeysDlgBundle");
            strTmp2 = rb.getString("CHOOSE THE DESIRED FUNCTION FOR THE ");
            strHelpHint = rb.getString(" HERE.");
            // Wrapper panels built from an empty titled border, such as mDummyPanel around the
            // wheel lists or the wheel-slot wrapper, have an empty title. The grandparent's title
            // is used instead, so the tip of mWheelLeftList names the wheel panel.
            if (tmpLen == 0) {
                strTmp1 = ((TitledBorder) ((JPanel) parentPnl.getParent()).
                    getBorder()).getTitle();
                tmpLen = strTmp1.length();
            }
            // Worked examples of the plural rule: an English title 'Gestures' ends in 's' and
            // becomes 'Gesture'. A German title ending in 'n' loses that letter unless it contains
            // 'tion', so a German title such as 'Funktionen' stays whole because it contains
            // 'tion'.
            char chLast = strTmp1.charAt(tmpLen - 1);
            if ( ((strLang.equals("de") == true) && (chLast == 'n') &&
                 (strTmp1.contains("tion") == false)) ||
                 ((strLang.equals("en") == true) && (chLast == 's')) ) {
                strTmp1 = strTmp1.substring(0, tmpLen - 1);
            }

        // The tip consists of the bundle prefix, a space, the trimmed title in single quotes and
        // the bundle suffix.
        strHelpHint = strTmp2 + " '" + strTmp1 + "'" + strHelpHint;

        list.setToolTipText(strHelpHint);
    }

    /** Names the lists inside the wheel slots panel "ws01", "ws02", ... in
     * their order.
     */
    private void setNamesForWflLists() {
        // Only JList children are counted, so the 28 labels placed in the panel before the lists
        // do not shift the numbering. The lists were added in slot order, which makes mWs01List
        // 'ws01' and so on through mWs28List 'ws28'.
        int compCnt = mWheelSlotsDummyPanel.getComponentCount();
        int idx;
        int num;
        String strName;
        java.awt.Component comp;

        for (idx = 0, num = 0; idx < compCnt; ++idx) {
            comp = mWheelSlotsDummyPanel.getComponent(idx);
            if (comp instanceof JList) {
                // Example: the third list met increments num to 3 and gets the name 'ws03'; the
                // two-digit format keeps names like 'ws09' and 'ws10' the same length.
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
	// Recursive: nested panels are processed with the same flag, and all other children only get
	// setEnabled. Each panel visited must have a titled border or none, since a border of another
	// type would make the cast throw ClassCastException; a null border is skipped.
	int idx;
	java.awt.Component comp;
	int compCnt = pnl.getComponentCount();
        // Black marks an enabled title and grey a disabled one; the colour is set on the border
        // object of the panel itself.
        TitledBorder titledBorder = (TitledBorder) pnl.getBorder();
	java.awt.Color newColour = (isEnable == true)? java.awt.Color.BLACK :
            java.awt.Color.GRAY;

        if (titledBorder != null) {
            titledBorder.setTitleColor(newColour);
        }

	// Only JPanel children are descended into; a tabbed pane is switched as a single component
	// without visiting its pages.
	for (idx = 0; idx < compCnt; ++idx) {
            comp = pnl.getComponent(idx);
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

        // Device number -1 means that already stored parameters are shown again, as
        // setUserFunction does with the clone. It keeps mDevPars, mDevParsCloned and mDevIdx and
        // always rebuilds the tree.
        boolean isNewDialog = (deviceNo == -1)? true : false;
        // Decides whether fillTree runs; starts false and is set by the change checks below.
        boolean isCompleteNew = false;
        // Stays true if no device name is given
        boolean isDeviceNameDifferent = true;
	boolean isSettingDialogSizeNeeded = false;

	// Mid-level lists matter only when a low/mid bound differs from the mid/high bound on the
	// translation or the rotation axis. This value only feeds the repack decision; the mid lists
	// themselves are shown from the translation bounds of the clone further down.
	boolean isAnyMListVisible = (devPars.mAs.mTraLmBnd !=
            devPars.mAs.mTraMhBnd) || (devPars.mAs.mRotLmBnd !=
            devPars.mAs.mRotMhBnd);

        // Show the wait cursor while a visible dialog is updated
	if (isWaitCursorActive) {
            // The wait cursor is shown only while the dialog is visible. At the end it is replaced
            // by the default cursor, not by whatever cursor was set before.
            setCursor(new java.awt.Cursor(java.awt.Cursor.WAIT_CURSOR));
	}

	if (deviceName != null) {
            // The title is rebuilt only when a device name is given; setUserFunction passes null
            // and keeps the current title.
            StringBuilder strTitle = new StringBuilder(
		ResourceBundle.getBundle("vallania/KeysDlgBundle").getString("TITLE"));
            /* Show the part of the file path behind the device name in the
             * dialog title.
             */
            String strPath = devPars.mFileName;
            // Example: with the file name 'A/Dev1/sub/f.cfg' and the device name 'Dev1', devIdx is
            // 2 and the substring starts at 2 + 4 + 1 = 7, so the title gets ' - sub/f.cfg', the
            // text behind the device name and the one separator after it. If the name does not
            // occur in the path, only the bundle title is shown.
            int devIdx = strPath.indexOf(deviceName);
            if (devIdx >= 0) {
		strTitle.append(" - ").append(
                    strPath.substring(devIdx + deviceName.length() + 1));
            }
            setTitle(strTitle.toString());
            // Only the first character is compared, so two devices whose names share their initial
            // count as the same device. With a null name the flag stays true and the dialog is
            // packed.
            isDeviceNameDifferent = (deviceName.charAt(0) != mOldDevice);
            mOldDevice = deviceName.charAt(0);
	}

        // Both change flags compare with the values stored by the previous setAll; on the very
        // first call they compare with false.
        boolean isListsVisibleChanged = mOldIsAnyMListVisible !=
            isAnyMListVisible;
        boolean isMotionStartChanged = mOldIsSendCheckBoxSelected !=
	    devPars.mAs.mIsCapFuncToSend;

	/* Keep the given object as reference and edit a clone of it. */
        if (deviceNo >= 0) {
            // The clone must be set before fillTree and the showHide methods below, which read it.
            // With device number -1 the earlier objects and index stay in place.
            mDevPars = devPars;
            mDevParsCloned = devPars.clone();
            mDevIdx = deviceNo;
        }

        // Any of these differences rebuilds the tree: the configuration file, the foreground
        // application or its mode, the -1 request, or a changed left or right wheel assignment.
        // The comparisons use devPars, the object passed in, not the clone.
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

        // fillTree also refills mMenuItemList, which createFunctionNameList appends to the name
        // table, so it has to run first whenever the application or mode changed.
        if (isCompleteNew) {
            // Rebuild the command tree
            fillTree();
        }

        /* Showing/hiding panels (without changing the control-elements of
         * the panels).
         */
        showHideFilterCheckbox();
        // Each showHide call reads a switch of the clone and sets both a checkbox and a panel.
        // setSelected on a checkbox does not fire action events, so the checkbox handlers are not
        // triggered from here.
        showHideKeysPanel();
        showHideSpecialKeyPanels();
        showHideWheelPanel();
        showHideWheelSlotsPanel();
        showHideCapMovementPanel();
        // The mid-level lists are shown when the clone's translation low/mid and mid/high bounds
        // differ. The same flag also applies to the rotation and the any-movement mid lists.
        showHideMidComboBoxes(mDevParsCloned.mAs.mTraLmBnd != mDevParsCloned.mAs.mTraMhBnd);

        // Fill the function name lists
        createFunctionNameList();
        // The name table was rebuilt just above, so every function number now maps to the current
        // names. The assignments shown come from devPars, the object passed in, which is the clone
        // itself when the device number is -1.
        putFunctionNamesIntoLists(devPars);

        // Set checkboxes
        mClockCheckBox.setSelected(mDevParsCloned.mAs.mIsClock);
        // Both tabs show the same clock and auto-fit switch, taken from the clone; extractData
        // later reads only the single-press boxes back.
        mClockCheckBoxDp.setSelected(mDevParsCloned.mAs.mIsClock);

        mAutoFitCheckBox.setSelected(mDevParsCloned.mAs.mIsAutoFit);
        mAutoFitCheckBoxDp.setSelected(mDevParsCloned.mAs.mIsAutoFit);

        // Enable or disable the gesture settings
        enDisableGestures();

        // Set dialog size (after enabling the correct objects)
        if (isSettingDialogSizeNeeded) {
            // pack fits the dialog to the panels that are now visible. Without a reason to repack,
            // the window keeps the size the user gave it.
            pack();
        }

	if (isWaitCursorActive) {
            // Restore the default cursor
            setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
	}

	// The change-detection values are stored only now, from devPars and the application's current
	// state, so the next setAll compares against this call.
	mOldFgAppl = mAppl.getFgAppl();
	mOldFgApplMode = mAppl.getFgApplMode();
	mOldCfgFile = devPars.mFileName;
	mOldWheelLeft = devPars.mKa.mWheelLeft;
	mOldWheelRight = devPars.mKa.mWheelRight;
        mOldIsAnyMListVisible = isAnyMListVisible;
	mOldIsSendCheckBoxSelected = devPars.mAs.mIsCapFuncToSend;
        // Remember the dialog size
	mInitialWidth = getWidth();
        // Both dimensions are taken after the possible pack, so Cancel returns to the size the
        // dialog had after this update.
        mInitialHeight = getHeight();
    }

            /** Shows the filter checkbox only if an application mode is
     * active.
     */
    private void showHideFilterCheckbox() {

        // Show filter checkbox only if an application mode is set
            boolean visible = (mAppl.getFgApplMode().length() != 0);
        // An empty mode string means that no application mode is active; fillSuppApplTree then
        // returns no subtree, so the filter would have nothing to act on.
        mFilterCheckBox.setVisible(visible);
    }

            /** Shows/hides movement settings panel depending on the send
     * cap. functions setting.
     */
    private void showHideCapMovementPanel() {

        // Show send-movement-panel and Set Checkbox-Status
            boolean isMvmntPnlVisible = (mDevParsCloned == null)? false :
                mDevParsCloned.mAs.mIsCapFuncToSend;

        // Without a clone the box starts unchecked and the movement panel hidden.
        mSendCheckBox.setSelected(isMvmntPnlVisible);
            mMvmntPanel.setVisible(isMvmntPnlVisible);
    }

            /** Shows/hides keyboard panel depending on whether a Space
     * Controller is present; without one, wheel slot functions are always
     * sent.
     */
    private void showHideKeysPanel() {

        // Show keyboard panel and set checkboxes
            boolean isKeyPnlVisible = mAppl.isSpcCtrlr();

        // mAppl.isSpcCtrlr() decides whether the keys panel is shown at all. Without it, the
        // special-keys box is hidden and the wheel-slot box cannot be changed.
        mKeysPanel.setVisible(isKeyPnlVisible);
        // Without a Space Controller the wheel slot functions are always sent, so their box is
        // locked and mIsWsFuncToSend on the clone is forced to true; showHideWheelSlotsPanel,
        // called later, then shows the wheel slot panel.
        mWheelSlotsCheckBox.setEnabled(isKeyPnlVisible);
        if ((isKeyPnlVisible == false) && (mDevParsCloned != null)) {
            mDevParsCloned.mAs.mIsWsFuncToSend = true;
        }
        // Show the special keys checkbox only with a Space Controller
            mSpecialCheckBox.setVisible(isKeyPnlVisible);
    }

        /** Shows/hides special keys panels depending on the special
     * functions setting.
     */
    private void showHideSpecialKeyPanels() {

        // Show Special-keys-Panel and Set Checkbox-Status
        boolean isSpcKeysPnlVisible = (mDevParsCloned == null)? false :
            mDevParsCloned.mAs.mIsSpcFuncToSend;
        // The special switch shows or hides the three non-number key groups on both tabs at once;
        // the number key panels stay visible in every case.
        mSpecialCheckBox.setSelected(isSpcKeysPnlVisible);
        mShiftKeysPanel.setVisible(isSpcKeysPnlVisible);
        mSightKeysPanel.setVisible(isSpcKeysPnlVisible);
        mOtherKeysPanel.setVisible(isSpcKeysPnlVisible);
        mShiftKeysPanelDp.setVisible(isSpcKeysPnlVisible);
        mSightKeysPanelDp.setVisible(isSpcKeysPnlVisible);
        mOtherKeysPanelDp.setVisible(isSpcKeysPnlVisible);
    }

        /** Shows/hides wheel assignment panel depending on the wheel
     * assignment setting.
     */
    private void showHideWheelPanel() {

        // Show Wheel panel and Set Checkbox-Status
            boolean isWhlPnlVisible = (mDevParsCloned == null)? false :
                mDevParsCloned.mAs.mIsWheelAssShown;
        // The wheel-slot auto-fit box is shown exactly when mAppl.isSpcCtrlr() is false, the
        // opposite of the keys panel, so one auto-fit box stays reachable in either layout.
        boolean isAutoFitWflVisible = !(mAppl.isSpcCtrlr());
        mWheelCheckBox.setSelected(isWhlPnlVisible);
            mWheelPanel.setVisible(isWhlPnlVisible);
        /* The auto-fit checkbox of the wheel lists is only shown if no
         * Space Controller is present.
         */
        mAutoFitCheckBoxWfl.setVisible(isAutoFitWflVisible);
    }

        /** Shows/hides wheel slots panel depending on the wheel-slots
     * command feature settings (if Space Controller is not available, it is
     * always shown since it is always active).
     */
    private void showHideWheelSlotsPanel() {

        // Show Wheel slots panel and Set Checkbox-Status
        boolean isWheelSlotsPanelVisible = (mDevParsCloned == null)? false :
            mDevParsCloned.mAs.mIsWsFuncToSend;

        mWheelSlotsCheckBox.setSelected(isWheelSlotsPanelVisible);
        mWheelSlotsPanel.setVisible(isWheelSlotsPanelVisible);
    }

        /** Shows/hides the special MID lists and their labels.
     * @param isEnable specifies whether the lists shall be shown (or
     * hidden)
     */
    private void showHideMidComboBoxes(boolean isEnable) {
        // Covers all fifteen MID lists and their labels: six translation, six rotation and the
        // three 'any' lists. Hidden lists keep their values, and extractData still reads them.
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

        // A new tree is built from bundle names on every call. The selection and expansion of the
        // old model are lost, which setUserFunction restores by row numbers afterwards.
        java.util.ResourceBundle rb;
        rb = java.util.ResourceBundle.getBundle("vallania/KeysDlgBundle");

        // Root node of the built tree
        DefaultMutableTreeNode rootTreeNode =
            new DefaultMutableTreeNode(rb.getString("Functions"));

            // Sub-nodes of root
            DefaultMutableTreeNode deviceRoot =
                new DefaultMutableTreeNode(rb.getString("Devices"));
                // The device node's text is a fixed literal and is not translated.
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

            // Receives the slots from mSysFuncNum - 6 up to 139 in the loop below, in ascending
            // index order; getFuncIdx relies on that order.
            DefaultMutableTreeNode userRoot =
                new DefaultMutableTreeNode(rb.getString("User"));

            // Subnode of rootTreeNode for available application functions
            DefaultMutableTreeNode applRoot = fillSuppApplTree(mAppl, this,
                isFilterOn, mMenuItemList);

        /* Generate the tree hierarchy (insert the single parent for the single
         * children at each level).
         */
            rootTreeNode.add(deviceRoot);
                // The root's children are Devices, User and, when it exists, the application node,
                // in this order. setUserFunction depends on rows 1 and 2 of a fresh tree being
                // Devices and User.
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
        // There is no application subtree without an active mode or when the menu file could not
        // be read.
        if (applRoot != null) {
            rootTreeNode.add(applRoot);
        }

        /* Insert the function names into their groups depending on their
         * index (functions from mSysFuncNum - 6 on are user functions).
         */
        for (int idx = 0; idx < 140; ++idx) {
            // Each of the 140 device slots is visited once. Names are translated the same way as
            // in createFunctionNameList, so tree texts and list texts match, which the focus-based
            // tree lookup relies on.
            String strName = translateFuncName(rb,
                mDevParsCloned.mFuncList[idx].mName);
            DefaultMutableTreeNode subNode =
                new DefaultMutableTreeNode(strName);

            // Index 0 is attached directly under the root, outside any group.
            if (idx == 0) {
                rootTreeNode.add(subNode);
            } else {
                // Worked example of the grouping: index 5 goes to MoveMode, 30 to Wheel, 50 to
                // Others and 65 to Joystick, as long as each index lies below mDevPars.mSysFuncNum
                // - 6. From that threshold on every index goes to User. The threshold is read from
                // mDevPars, not from the clone.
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
                        // An index between 69 and the User threshold matches no group; it is
                        // reported on standard error and left out of the tree.
                        System.err.println("Unknown tree entry '" + subNode.
                            toString() + "'!");
                    }
                } else {
                    userRoot.add(subNode);
                }
            }
        }

        mNumOfDeviceFunctions = guiRoot.getChildCount() +
            settings.getChildCount() + wheel.getChildCount() +
            keys.getChildCount() + others.getChildCount() +
            mouseRoot.getChildCount() + joyStickRoot.getChildCount();

        DefaultTreeModel mutableTreeModel = new DefaultTreeModel(rootTreeNode);

        // Setting a new model replaces the whole tree; only the root ends up expanded.
        mCmdTree.setModel(mutableTreeModel);
    // Set selection model (only a single or no line can be selected)
        DefaultTreeSelectionModel defaultTreeSelMod =
            new DefaultTreeSelectionModel();
        // A new single-selection model on every rebuild, so at most one node is selected, which
        // getFuncIdx and the Edit, Copy and Paste handlers assume.
        defaultTreeSelMod.setSelectionMode(
            TreeSelectionModel.SINGLE_TREE_SELECTION);

        mCmdTree.setSelectionModel(defaultTreeSelMod);

        // Add custom renderer to the tree and enable tool tips
        mCmdTree.setCellRenderer(mTcRenderer);

        // Registration with the shared tool tip manager is needed for the renderer's tool tips to
        // appear.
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

        // Stays null when no mode is active; otherwise it becomes the application node, and it is
        // set back to null when the file cannot be read.
        DefaultMutableTreeNode parentNode = null;
        BufferedReader in;
        String strOneLine = null;
        // hierDepth is the level of the most recent hidden entry, and 999 means that none is
        // pending. Entries deeper than it are skipped, so the children of a hidden group disappear
        // together with it.
        int hierDepth = 999;
        int mnuLevel = 999;
        ArrayList<Integer> filterList;
        ArrayList<DefaultMutableTreeNode> nodeHierList;
        int focusModeIdx;
        Cursor oldCursor;
        String fgApplMode = appl.getFgApplMode();
        MenuItem suppFuncItem;
        // Cleared before the early return, so without an active mode the item list is empty and
        // createFunctionNameList adds no application names.
        suppFuncList.clear();

        if (fgApplMode.equals("") == true) {
            return parentNode;
        }

        String fgAppl = appl.getFgAppl();
        // The menu file is looked up in a fixed folder under the user's home directory, in its
        // Applications subfolder, named after the foreground application with the extension
        // '.mnu'.
        StringBuilder mnuFName = new StringBuilder(
            System.getProperty("user.home"));
        // These objects act as output parameters for splitLine and are reused for every line.
        // splitLine assigns every output on every path, so nothing carries over from the previous
        // line.
        ScOneString strName = new ScOneString();
        ScOneString strFunc = new ScOneString();
        ScOneString strParam0 = new ScOneString();
        ScOneString strParam1 = new ScOneString();
        filterList = new ArrayList<>();
	nodeHierList = new ArrayList<>();
        parentNode = new DefaultMutableTreeNode(fgAppl);

        // Set the path for the menu file
        mnuFName.append(java.io.File.separatorChar);
        mnuFName.append("SpaceController").append(
            java.io.File.separatorChar);
        mnuFName.append("Applications").append(java.io.File.separatorChar);
        mnuFName.append(fgAppl).append(".mnu");

        // Show the wait cursor while the menu file is read
        oldCursor = keyDlg.getCursor();
        // The wait cursor is restored in the finally block to the cursor saved just before,
        // whatever the outcome.
        keyDlg.setCursor(new Cursor(Cursor.WAIT_CURSOR));
	// Index n of this list holds the node that the next level-n entry is added to. A level-0 entry
	// therefore goes under the application node, and a level-1 entry under the last level-0 entry
	// that was shown.
	nodeHierList.add(parentNode);
        // try-with-resources closes the file reader. The BufferedReader only wraps it, and
        // readModes and the loop below share it, so the loop continues where readModes stopped.
        try (FileReader fileReader = new FileReader(mnuFName.toString())) {
            in = new BufferedReader(fileReader);
            // Read all defined FGMode-strings
            ArrayList<String> fgModeNameList = readModes(in);
            // Get the filter index for the given FGMode
            focusModeIdx = getIndexOfActMode(fgApplMode, fgModeNameList);
            // Read the file
            while ((strOneLine = in.readLine()) != null) {
                // An empty line would make charAt(0) in splitIntoLevelAndNameAndValue throw, so
                // empty lines are skipped first.
                if (strOneLine.length() == 0) {
                    continue;
                }
                // Returns the first character minus '0' as the level and fills the name, the mode
                // list, the command, the parameter and the help text.
                mnuLevel = splitLine(strOneLine, strName, filterList,
                    strFunc, strParam0, strParam1);

                // Lines that do not start with a digit give levels outside 0 to 9 and are skipped.
                // For example, a section header starting with '[' gives 91 - 48 = 43.
                if ((mnuLevel < 0) || (mnuLevel > 9)) {
                    continue;
                }

                // An entry with a command but no name still needs a visible and unique text, so it
                // gets the bundle's placeholder name.
                if ((strName.mVal.length() == 0) && (strFunc.mVal.length() > 0)) {
                    strName.mVal = ResourceBundle.getBundle("vallania/KeysDlgBundle").
                        getString("UNNAMED");
                }
                // Entries with neither a name nor a command carry nothing and are ignored. Entries
                // with a name but no command become group nodes in the tree and are not added to
                // the item list.
                if (strName.mVal.length() > 0) {
                    // Check for duplicates and make unique names
                    if (strFunc.mVal.length() > 0) {
                        // Uniqueness is checked only against the menu items collected so far, by
                        // appending apostrophes: a second 'Open' becomes "Open'" and a third
                        // "Open''".
                        while (isEntryInList(suppFuncList, strName.mVal)) {
                            strName.mVal += "'";
                        }
                        // Add the item to the list
                        suppFuncItem = new MenuItem(strName.mVal, strFunc.mVal,
                            strParam0.mVal, strParam1.mVal);
                        // The item is added before the mode filter is applied, so hidden entries
                        // still get names and numbers in the name table, and the numbering is the
                        // same with and without the filter.
                        suppFuncList.add(suppFuncItem);
                    }
                    // If the entry belongs to the active mode or no filter is set...
                    if (isEntryToShow(focusModeIdx, filterList) || isFilterSet == false) {
                        /* Entries below a hidden entry are skipped until the
                         * level goes back up to it.
                         */
                        if (mnuLevel <= hierDepth) {
                            // Worked example with the filter on: a level-1 entry is shown. A
                            // hidden level-2 entry sets hierDepth to 2. A following level-3 entry
                            // is skipped, because 3 > 2. The next level-2 entry passes 2 <= 2,
                            // resets hierDepth and is shown.
                            hierDepth = 999;
                            // Handle the sub-node
                            DefaultMutableTreeNode subNode = new DefaultMutableTreeNode(strName.mVal);
                            // Add the new object to its parent
                            nodeHierList.get(mnuLevel).add(subNode);
                            // Remove non needed last entries from the node list
                            while (mnuLevel + 1 < nodeHierList.size()) {
                                // The list is cut back to mnuLevel + 1 entries, and then the new
                                // node is appended as the parent for deeper entries. Example: with
                                // [app, A, B], a level-0 entry C is added to app, the list shrinks
                                // to [app] and becomes [app, C].
                                nodeHierList.remove(nodeHierList.size() - 1);
                            }
                            // After the trim, the size equals mnuLevel + 1 because the parent at
                            // mnuLevel existed, so the new node becomes the entry for level
                            // mnuLevel + 1.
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
        } catch (FileNotFoundException ex) {
            // A missing file yields no application subtree. An always-on-top error dialog owned by
            // the application frame shows the path and says that special functions will not be
            // available.
            parentNode = null;

            JOptionPane dialog = new JOptionPane(
                ResourceBundle.getBundle("vallania/KeysDlgBundle").getString("LOADING FILE") + "\n" +
                mnuFName + "\n" +
                ResourceBundle.getBundle("vallania/KeysDlgBundle").getString("FAILED!") + "\n" +
                ResourceBundle.getBundle("vallania/KeysDlgBundle").getString("SPECIAL FUNCTIONS WILL NOT BE AVAILABLE."),
                JOptionPane.ERROR_MESSAGE);
            JDialog errorDialog = dialog.createDialog(appl,
                ResourceBundle.getBundle("vallania/KeysDlgBundle").getString("LOADING ERROR"));
            errorDialog.setAlwaysOnTop(true);
            errorDialog.setVisible(true);
        } catch (IOException ex) {
            // Other read errors are only logged, with the same null result.
            Logger.getLogger(KeysOkCancelDialog.class.getName()).log(
                Level.SEVERE, null, ex);
            parentNode = null;
        } finally {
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
        // Consumes the reader up to and including the '[MenuBar]' line, so the caller's loop
        // starts at the menu entries. Without a '[Modes]' line the whole file is consumed, the
        // caller reads nothing more, and the application node stays empty.
        String oneLine;
        boolean finish;
        ArrayList<String> mList = new ArrayList<>();
        int equalSignPos;
        String newEntry;

	// The placeholder at index 0 makes the mode numbers start at 1. A mode's index is thus its
	// one-based position in the [Modes] section, and that number is compared with the entries'
	// mode lists.
	mList.add("Dummy");
		// Search for the '[Modes]' line
        do {
            oneLine = in.readLine();
            finish = (oneLine != null) && (oneLine.contains("[Modes]") == true);
        } while ((finish != true) && (oneLine != null));

        // Add all names until the '[MenuBar]' line was found
        if (finish) {
            do {
                oneLine = in.readLine();
                if ((oneLine != null) && (oneLine.length() > 0)) {
                    // Only the text before '=' is kept, trimmed. Lines without '=' are skipped, so
                    // a '[MenuBar]' line without '=' ends the loop without being added.
                    equalSignPos = oneLine.indexOf('=');
                    if (equalSignPos >= 0) {
			newEntry = oneLine.substring(0, equalSignPos).trim();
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

        // Linear search starting at index 1, past the placeholder. A mode that is not listed gives
        // -1, and isEntryToShow then hides entries with a positive mode list and shows entries
        // with a negative one.
        int idx;

        // Exact, case-sensitive comparison; the first equal name wins if a mode is listed twice.
        for (idx = 1; idx < fgModeNameList.size(); ++idx) {
            if (fgModeNameList.get(idx).equals(strActMode) == true) {
                return idx;
            }
        }
        return -1;
    }

    /**
     *
     * @param line
     * @param name
     * @param modes
     * @param cmd
     * @param par
     * @param help
     * @return
     */
    private static int splitLine(String line, ScOneString name, ArrayList<Integer> modes, ScOneString cmd, ScOneString par, ScOneString help) {
        // split the keys.def/min.def line into the pieces ->name, list of modes, cmd/par/help
        // - - - - - - - - returns level

        ScOneString nameValue = new ScOneString();
        // Worked example: '1Save={+2 3}save~p|Saves' gives level 1, name 'Save', modes [2, 3],
        // command 'save', parameter 'p' and help 'Saves'. Every output is assigned on every path,
        // so values from an earlier line never leak into this one.
        ScOneString helpCmd = new ScOneString();
        ScOneString cmdPar = new ScOneString();
        int level = splitIntoLevelAndNameAndValue(line, name, nameValue);
        // Without '=' or with nothing after it, the entry has only a name: the mode list is
        // cleared and command, parameter and help are empty.
        if (nameValue.mVal.length() > 0) {
            // OK
            splitIntoModeListAndCmdParHelp(nameValue.mVal, modes, helpCmd);
            // Without text after the mode list, command, parameter and help are empty, while the
            // modes keep the list just parsed.
            if (helpCmd.mVal.length() > 0) {
                splitIntoCmdParAndHelp(helpCmd.mVal, cmdPar, help);
                // Text that is only help, such as '{+1}|tip', leaves cmdPar empty, so command and
                // parameter are set to empty strings.
                if (cmdPar.mVal.length() > 0) {
                    splitIntoCmdAndPar(cmdPar.mVal, cmd, par);
                }
                else {
                    par.mVal = "";
                    cmd.mVal = "";
                }
            }
            else {
                help.mVal = "";
                par.mVal = "";
                cmd.mVal = "";
            }
        }
        else {
            // No OK
            modes.clear();
            help.mVal = "";
            par.mVal = "";
            cmd.mVal = "";
        }
        return level;
    }

    /**
     *
     * @param line
     * @param name
     * @param value
     * @return
     */
    private static int splitIntoLevelAndNameAndValue(String line, ScOneString name, ScOneString value) {
        // split line into level, name and value
        // - - - - - - - - returns level

        final char EQU = '=';
        // The first character is meant to be a digit; any other character gives a level that the
        // caller rejects. The line must not be empty, which the caller checks beforehand.
        int level = line.charAt(0) - '0';
        int startValue = line.indexOf(EQU);
        if (startValue >= 0) {
            // The name is everything between the level character and the first '=', trimmed; the
            // value keeps its spacing after '='.
            name.mVal = line.substring(1, startValue).trim();
            value.mVal = line.substring(startValue + 1);
        }
        else {
            name.mVal = line.substring(1).trim();
            value.mVal = "";
        }
        return level;
    }

    /**
     *
     * @param line
     * @param modes
     * @param cmdParHelp
     */
    private static void splitIntoModeListAndCmdParHelp(String line, ArrayList<Integer> modes, ScOneString cmdParHelp) {
        // - - - - - - - -
        final char END_MODELIST = '}';
        // Only the first '}' ends the mode list. Without one, the whole value is command text and
        // the mode list is empty, which isEntryToShow treats as shown in every mode.
        int endModeList = line.indexOf(END_MODELIST);
        if (endModeList >= 0) {
            buildModeList(line.substring(0, endModeList + 1).trim(), modes);
            // The text after '}' is passed on untrimmed; splitIntoCmdParAndHelp trims only when it
            // finds no '|'.
            cmdParHelp.mVal = line.substring(endModeList + 1);
        }
        else {
            modes.clear();
            cmdParHelp.mVal = line.trim();
        }
    }

    /**
     *
     * @param mode_list_str
     * @param modes
     */
    private static void buildModeList(String mode_list_str, ArrayList<Integer> modes) {
        // builds mode list from one string

        int modeSign;
        // Expects a form like "{+1 2}" or "{-1 2}": the second character gives the sign for the
        // whole list, and characters 0 and 1 are dropped below.
        if (mode_list_str.charAt(1) == '-') {
            modeSign = -1;
        }
        else {
            modeSign = 1;
        }

        // Worked example: '{-1 2}' has sign -1 and the work string '1 2', giving [-1, -2]; '{+3}'
        // gives [3]. A two-character string such as '{}' gives an empty list. The text after the
        // sign must be numbers separated by blanks, otherwise Integer.valueOf throws
        // NumberFormatException.
        int len = mode_list_str.length();
        modes.clear();
        if (len > 2) {
            // cut first 2 and last char from mode_list_str

            String workString = mode_list_str.substring(2, len - 1).trim();

            final char BLANK = ' ';
            // Numbers are split at blanks; the trim after each cut absorbs repeated spaces between
            // numbers.
            int blankIndex = workString.indexOf(BLANK);
            while (blankIndex > -1) {
                String mode = workString.substring(0, blankIndex);
                workString = workString.substring(blankIndex + 1).trim();
                modes.add(Integer.valueOf(mode) * modeSign);
                blankIndex = workString.indexOf(BLANK);
            }
            // last one
            modes.add(Integer.valueOf(workString) * modeSign);
        }
    }

    /**
     *
     * @param line
     * @param cmdPar
     * @param help
     */
    private static void splitIntoCmdParAndHelp(String line, ScOneString cmdPar, ScOneString help) {
        // The first '|' separates the command part from the help text. The command part stays
        // untrimmed here and is trimmed by splitIntoCmdAndPar.
        final char SEPARATOR = '|';
        int separator = line.indexOf(SEPARATOR);
        if (separator >= 0) {
            cmdPar.mVal = line.substring(0, separator);
            help.mVal = line.substring(separator + 1);
        }
        else {
            cmdPar.mVal = line.trim();
            help.mVal = "";
        }
    }

    /**
     *
     * @param line
     * @param cmd
     * @param par
     */
    private static void splitIntoCmdAndPar(String line, ScOneString cmd, ScOneString par) {
        final char TILDE = '~';
        // The first '~' separates command and parameter. Both are trimmed, and without '~' the
        // parameter is empty.
        int separator = line.indexOf(TILDE);
        if (separator >= 0) {
            //  split into: cmd AND par
            cmd.mVal = line.substring(0, separator).trim();
            par.mVal = line.substring(separator + 1).trim();
        }
        else {
            // only commmmand
            cmd.mVal = line.trim();
            par.mVal = "";
        }
    }

    /**
     *
     * @param menuItems
     * @param item
     * @return
     */
    private static boolean isEntryInList(ArrayList<MenuItem> menuItems, String item) {
        // Exact, case-sensitive name comparison over all items collected so far.
        for (int i = 0; i < menuItems.size(); ++i) {
            if (menuItems.get(i).mName.equals(item)) {
                return true;
            }
        }
        return false;
    }

    /**
     *
     * @param modeBit
     * @param modeList
     * @return
     */
    private static boolean isEntryToShow(int modeBit, ArrayList<Integer> modeList) {
        // mode list empty -> True
        // mode list > 0 -> show, if mode == flight mode
        // mode list < 0 -> show, if mode != flight mode

        if (modeList.isEmpty()) {
            // An entry without a mode list is shown in every mode.
            return true;
        }
        // The sign of the first element decides the kind of list; buildModeList gives all elements
        // the same sign.
        boolean positiveList = modeList.get(0) > 0;
        if (positiveList) {
            for (Integer integer : modeList) {
                // Comparing an Integer with an int unboxes, so this compares values. Example: with
                // the list [2, 3], mode 3 shows the entry and mode 1 hides it.
                if (integer == modeBit) {
                    return true;
                }
            }
            // not found
            return false;
        }
        else {
            // not positiveList; negative list
            for (Integer integer : modeList) {
                // Example: with the list [-2, -3], mode 2 hides the entry and mode 1 shows it.
                if (integer == -modeBit) {
                    return false;
                }
            }
            // not found
            return true;
        }

    }

    /**
     *
     * @param resourceBundle
     * @param nameToTranslate
     * @return
     */
    private String translateFuncName(ResourceBundle resourceBundle, String nameToTranslate) {
        // Names of one or two characters are kept as they are. Names containing the user-function
        // prefix are rebuilt from the translated prefix plus the text behind the prefix and one
        // separator character. Every other name is used as a bundle key.
        final String USER_FUNC = "User_Function";
        String modifiedUserFunctionName;
        String translatedName;
        if (nameToTranslate.length() <= 2) {
            // too short -> nicht uebersetzen
            translatedName = nameToTranslate;
        }
        else {
            try {
                if (nameToTranslate.contains(USER_FUNC)) {
                    // Example: 'User_Function_7' skips 13 + 1 = 14 characters, so the result is
                    // the translated prefix, a space and '7'.
                    modifiedUserFunctionName = nameToTranslate.substring(USER_FUNC.length() + 1);
                    translatedName = resourceBundle.getString(USER_FUNC) + " " + modifiedUserFunctionName;
                }
                else {
                    translatedName = resourceBundle.getString(nameToTranslate);
                }
            }
            catch (MissingResourceException exception) {
                // A name without a bundle entry is shown untranslated.
                translatedName = nameToTranslate;
            }
        }
        return translatedName;

    }

    /**
     * Rebuilds the shared name table from the 140 translated device names of the clone followed by
     * the current menu item names. It must run after fillTree, which refills mMenuItemList, and
     * before any setListElement or extractData that uses the new numbering.
     */
    private void createFunctionNameList() {
        final int NUM_KEYS = 140; // number of device functions

        ResourceBundle bundle = ResourceBundle.getBundle("vallania/KeysDlgBundle");
        // Cleared first, so the names of a previous application do not keep their indices.
        mFunctionNameList.clear();
        for (int index = 0; index < NUM_KEYS; index++) {
            mFunctionNameList.add(translateFuncName(bundle, mDevParsCloned.mFuncList[index].mName));
        }
        // Menu items get the numbers from 140 on, in file order, including items hidden by the
        // filter.
        for (int index = 0; index < mMenuItemList.size(); index++) {
            mFunctionNameList.add(mMenuItemList.get(index).mName);
        }

    }

    /**
     * Shows the assignments of the given parameters. setListElement turns each slot's function
     * number into a name through the table built by createFunctionNameList. The Defaults button
     * also calls this with freshly fetched defaults; it changes only the widgets, never mDevPars
     * or the clone.
     */
    private void putFunctionNamesIntoLists(ScDevPars pars) {
        // keys
        setListElement(m1List, pars.mKa.m1);
        setListElement(m2List, pars.mKa.m2);
        setListElement(m3List, pars.mKa.m3);
        setListElement(m4List, pars.mKa.m4);
        setListElement(m5List, pars.mKa.m5);
        setListElement(m6List, pars.mKa.m6);
        setListElement(mCtrlList, pars.mKa.mCtrl);
        setListElement(mAltList, pars.mKa.mAlt);
        setListElement(mShiftList, pars.mKa.mShift);
        setListElement(mEscList, pars.mKa.mEsc);
        setListElement(mFrontList, pars.mKa.mFront);
        setListElement(mRightList, pars.mKa.mRight);
        setListElement(mTopList, pars.mKa.mTop);
        setListElement(mFitList, pars.mKa.mFit);
        setListElement(m2D3DList, pars.mKa.m2D3D);
        setListElement(mPanelList, pars.mKa.mPanel);
        setListElement(mMenuList, pars.mKa.mMenue);
        // keys with brake
        setListElement(m1ListDp, pars.mKa.m1B);
        setListElement(m2ListDp, pars.mKa.m2B);
        setListElement(m3ListDp, pars.mKa.m3B);
        setListElement(m4ListDp, pars.mKa.m4B);
        setListElement(m5ListDp, pars.mKa.m5B);
        setListElement(m6ListDp, pars.mKa.m6B);
        setListElement(mCtrlListDp, pars.mKa.mCtrlB);
        setListElement(mAltListDp, pars.mKa.mAltB);
        setListElement(mShiftListDp, pars.mKa.mShiftB);
        setListElement(mEscListDp, pars.mKa.mEscB);
        setListElement(mFrontListDp, pars.mKa.mFrontB);
        setListElement(mRightListDp, pars.mKa.mRightB);
        setListElement(mTopListDp, pars.mKa.mTopB);
        setListElement(mFitListDp, pars.mKa.mFitB);
        setListElement(m2D3DListDp, pars.mKa.m2D3DB);
        setListElement(mPanelListDp, pars.mKa.mPanelB);
        setListElement(mMenuListDp, pars.mKa.mMenueB);

        // wheels
        setListElement(mWheelLeftList, pars.mKa.mWheelLeft);
        setListElement(mWheelRightList, pars.mKa.mWheelRight);
        setListElement(mLList, pars.mKa.mWheelL);
        setListElement(mRList, pars.mKa.mWheelR);
        setListElement(mLrList, pars.mKa.mWheelLr);
        setListElement(mRlList, pars.mKa.mWheelRl);
        setListElement(mLrlList, pars.mKa.mWheelLrl);
        setListElement(mRlrList, pars.mKa.mWheelRlr);
        setListElement(mLlList, pars.mKa.mWheelLl);
        setListElement(mRrList, pars.mKa.mWheelRr);
        // wheel slots "ws01".."ws28"
        for (int index = 0; index < 28; index++) {
            // Array slot i, counted from 0, goes to the list named 'ws' plus i + 1 in two digits;
            // index 0 fills 'ws01' and index 27 fills 'ws28'.
            setListElement(findWheelSlotList(String.format("ws%02d", index + 1)), pars.mKa.mWheelSlot[index]);
        }

        // translation axes
        setListElement(mXllList, pars.mKa.mXll);
        setListElement(mXlmList, pars.mKa.mXlm);
        setListElement(mXlhList, pars.mKa.mXlh);
        setListElement(mXrlList, pars.mKa.mXrl);
        setListElement(mXrmList, pars.mKa.mXrm);
        setListElement(mXrhList, pars.mKa.mXrh);

        setListElement(mYdlList, pars.mKa.mYdl);
        setListElement(mYdmList, pars.mKa.mYdm);
        setListElement(mYdhList, pars.mKa.mYdh);
        setListElement(mYulList, pars.mKa.mYul);
        setListElement(mYumList, pars.mKa.mYum);
        setListElement(mYuhList, pars.mKa.mYuh);

        setListElement(mZflList, pars.mKa.mZfl);
        setListElement(mZfmList, pars.mKa.mZfm);
        setListElement(mZfhList, pars.mKa.mZfh);
        setListElement(mZblList, pars.mKa.mZbl);
        setListElement(mZbmList, pars.mKa.mZbm);
        setListElement(mZbhList, pars.mKa.mZbh);

        setListElement(mAnyTraLList, pars.mKa.mAnyTraL);
        setListElement(mAnyTraMList, pars.mKa.mAnyTraM);
        setListElement(mAnyTraHList, pars.mKa.mAnyTraH);

        // rotation axes
        setListElement(mArlList, pars.mKa.mArl);
        setListElement(mArmList, pars.mKa.mArm);
        setListElement(mArhList, pars.mKa.mArh);
        setListElement(mAllList, pars.mKa.mAll);
        setListElement(mAlmList, pars.mKa.mAlm);
        setListElement(mAlhList, pars.mKa.mAlh);
        setListElement(mBrlList, pars.mKa.mBrl);
        setListElement(mBrmList, pars.mKa.mBrm);
        setListElement(mBrhList, pars.mKa.mBrh);
        setListElement(mBllList, pars.mKa.mBll);
        setListElement(mBlmList, pars.mKa.mBlm);
        setListElement(mBlhList, pars.mKa.mBlh);

        setListElement(mCrlList, pars.mKa.mCrl);
        setListElement(mCrmList, pars.mKa.mCrm);
        setListElement(mCrhList, pars.mKa.mCrh);
        setListElement(mCllList, pars.mKa.mCll);
        setListElement(mClmList, pars.mKa.mClm);
        setListElement(mClhList, pars.mKa.mClh);

        setListElement(mAnyRotLList, pars.mKa.mAnyRotL);
        setListElement(mAnyRotMList, pars.mKa.mAnyRotM);
        setListElement(mAnyRotHList, pars.mKa.mAnyRotH);
        setListElement(mAnyLList, pars.mKa.mAnyL);
        setListElement(mAnyMList, pars.mKa.mAnyM);
        setListElement(mAnyHList, pars.mKa.mAnyH);

        setListElement(mAnyStartedList, pars.mKa.mAnyStarted);
        setListElement(mAnyStoppedList, pars.mKa.mAnyStopped);

        // set send check box
        mSendCheckBox.setSelected(pars.mAs.mIsCapFuncToSend);

        // Records the changes-only mode of these parameters; setListColors reads this box for
        // every movement sample.
        mChangesCheckBox.setSelected(pars.mAs.mAreChangesToSend);

        repaint();
    }

    /**
     *
     * @param list
     * @param functionNumber
     */
    private void setListElement(JList list, int functionNumber) {
        // The cast requires the DefaultListModel installed by prepareList. Out-of-range numbers,
        // including -1 for an unknown name, show the bundle's 'unknown' text.
        DefaultListModel dlm = (DefaultListModel)list.getModel();
        boolean isValid = functionNumber >= 0 && functionNumber < mFunctionNameList.size();
        String str = ResourceBundle.getBundle("vallania/KeysDlgBundle").getString("unknown");  //NOI18N
        // Only row 0 is replaced. Example: number 3 shows the name at index 3 of the table, while
        // number 500 with a shorter table shows the 'unknown' text; extractData maps that text to
        // -1 again.
        dlm.set(0, isValid ? mFunctionNameList.get(functionNumber) : str);
    }

    /**
     * find the list field inside the wheel-slot dummy panel whose component name matches
     * @param listName
     * @return
     */
    JList findWheelSlotList(String listName) {
        // Searches only the direct children of the wheel-slot panel by component name. A missing
        // name is printed to standard error and null is returned.
        int compCnt = mWheelSlotsDummyPanel.getComponentCount();
        for (int ii = 0; ii < compCnt; ii++) {
            Component comp = mWheelSlotsDummyPanel.getComponent(ii);
            if (listName.equals(comp.getName())) {
                return (JList) comp;
            }
        }
        System.err.println("Name '" + listName + ResourceBundle.getBundle("vallania/KeysDlgBundle").getString("' NOT FOUND!"));  //NOI18N
        return null;
    }

    /**
     * Exact match against the shared name table, device and menu names alike; the paste handler
     * uses it to make a pasted macro name unique.
     */
    public boolean isEntryInFunctionList(String functionName) {
        int size = mFunctionNameList.size();

        for (int i = 0; i < size; i++) {
            if (mFunctionNameList.get(i).equals(functionName)) {
                return true;
            }
        }
        return false;
    }

    /** Returns an exit status for the dialog.
     * @return the return status
     */
    public int getReturnStatus() {
        return returnStatus;
    }

    /**
     * highlight every key list whose bit is set in the key flags
     * @param f
     */
    public void handleKeyEvent(int f) {
        // Bit k of the flags belongs to the key at position k in mListOfKeyJLists. For example,
        // 0x5 highlights the lists of keys 1 and 3 and resets all others. Only the single-press
        // lists are coloured.
        setListColor(m1List, f, 0);
        setListColor(m2List, f, 1);
        setListColor(m3List, f, 2);
        setListColor(m4List, f, 3);
        setListColor(m5List, f, 4);
        setListColor(m6List, f, 5);
        setListColor(mCtrlList, f, 6);
        setListColor(mAltList, f, 7);
        setListColor(mShiftList, f, 8);
        setListColor(mEscList, f, 9);
        setListColor(mFrontList, f, 10);
        setListColor(mRightList, f, 11);
        setListColor(mTopList, f, 12);
        setListColor(mFitList, f, 13);
        setListColor(m2D3DList, f, 14);
        setListColor(mPanelList, f, 15);
        setListColor(mMenuList, f, 16);

    }

    /**
     * Worked example: for flags 0x12 and bit 4, 1 << 4 is 0x10 and 0x12 & 0x10 is not zero, so the
     * list turns light blue. For bit 0 the result is zero and the template background is restored.
     */
    private void setListColor(JList list, int flags, int bit) {
        if ((flags & (1 << bit)) == 0) {
            list.setBackground(mDummyList.getBackground());
        }
        else {
            list.setBackground(mLightBlue);
        }
    }

    /** Sets the joystick lists background color.
     *
     * @param stdData
     */
    public void setListColors(ScStdData stdData) {
        // Translation bits 0 to 17 cover X left, X right, Y down, Y up, Z forward and Z backward,
        // each with low, mid and high, and bits 18 to 20 the any-translation lists. Rotation bits
        // 0 to 17 cover A right, A left, B right, B left, C right and C left in the same pattern,
        // bits 18 to 20 the any-rotation lists and bits 21 to 23 the any-movement lists.
        int curTraLmh = stdData.mTraLmh;
        int curRotLmh = stdData.mRotLmh;
        // A start is the step from both words being zero to any bit being set, and an end is the
        // reverse. Both tests use the raw words, before the change mask below is applied.
        boolean traRotStart = (mLastTraLmh == 0 && mLastRotLmh == 0) && (curTraLmh != 0 || curRotLmh != 0);
        boolean traRotEnd = (mLastTraLmh != 0 || mLastRotLmh != 0) && (curTraLmh == 0 && curRotLmh == 0);
        // Worked example for the changes-only mode: previous 0b0011 and current 0b0110 give the
        // XOR 0b0101, and the AND with the current word leaves 0b0100. Only the newly set bit
        // lights up, while bit 1, which is still held, does not.
        if (mChangesCheckBox.isSelected()) {
            // keep only the bits that changed and are now set
            curTraLmh &= curTraLmh ^ mLastTraLmh;
            curRotLmh &= curRotLmh ^ mLastRotLmh;
        }
        setListColor(mXllList, curTraLmh, 0);
        setListColor(mXlmList, curTraLmh, 1);
        setListColor(mXlhList, curTraLmh, 2);
        setListColor(mXrlList, curTraLmh, 3);
        setListColor(mXrmList, curTraLmh, 4);
        setListColor(mXrhList, curTraLmh, 5);
        setListColor(mYdlList, curTraLmh, 6);
        setListColor(mYdmList, curTraLmh, 7);
        setListColor(mYdhList, curTraLmh, 8);
        setListColor(mYulList, curTraLmh, 9);
        setListColor(mYumList, curTraLmh, 10);
        setListColor(mYuhList, curTraLmh, 11);
        setListColor(mZflList, curTraLmh, 12);
        setListColor(mZfmList, curTraLmh, 13);
        setListColor(mZfhList, curTraLmh, 14);
        setListColor(mZblList, curTraLmh, 15);
        setListColor(mZbmList, curTraLmh, 16);
        setListColor(mZbhList, curTraLmh, 17);
        setListColor(mAnyTraLList, curTraLmh, 18);
        setListColor(mAnyTraMList, curTraLmh, 19);
        setListColor(mAnyTraHList, curTraLmh, 20);

        setListColor(mArlList, curRotLmh, 0);
        setListColor(mArmList, curRotLmh, 1);
        setListColor(mArhList, curRotLmh, 2);
        setListColor(mAllList, curRotLmh, 3);
        setListColor(mAlmList, curRotLmh, 4);
        setListColor(mAlhList, curRotLmh, 5);
        setListColor(mBrlList, curRotLmh, 6);
        setListColor(mBrmList, curRotLmh, 7);
        setListColor(mBrhList, curRotLmh, 8);
        setListColor(mBllList, curRotLmh, 9);
        setListColor(mBlmList, curRotLmh, 10);
        setListColor(mBlhList, curRotLmh, 11);
        setListColor(mCrlList, curRotLmh, 12);
        setListColor(mCrmList, curRotLmh, 13);
        setListColor(mCrhList, curRotLmh, 14);
        setListColor(mCllList, curRotLmh, 15);
        setListColor(mClmList, curRotLmh, 16);
        setListColor(mClhList, curRotLmh, 17);
        setListColor(mAnyRotLList, curRotLmh, 18);
        setListColor(mAnyRotMList, curRotLmh, 19);
        setListColor(mAnyRotHList, curRotLmh, 20);
        setListColor(mAnyLList, curRotLmh, 21);
        setListColor(mAnyMList, curRotLmh, 22);
        setListColor(mAnyHList, curRotLmh, 23);
        // The started list is blue only for the one sample in which movement begins; the next call
        // resets it.
        if (traRotStart) {
            // only set blue
            mAnyStartedList.setBackground(mLightBlue);
        }
        else {
            mAnyStartedList.setBackground(mDummyList.getBackground());
        }
        // The stopped list is set blue, the calling thread sleeps for 50 ms, and the list is
        // reset, all within this call.
        if (traRotEnd) {
            // flash the stopped list briefly
            mAnyStoppedList.setBackground(mLightBlue);
            try {
                Thread.sleep(50L);
            }
            catch (InterruptedException exception) {
                Logger.getLogger(KeysOkCancelDialog.class.getName()).log(Level.SEVERE, null, exception);
            }
            mAnyStoppedList.setBackground(mDummyList.getBackground());
        }

        mLastTraLmh = stdData.mTraLmh;
        mLastRotLmh = stdData.mRotLmh;
    }

    /**
     * Builds the whole component tree and layout. Other methods rely on the structure it creates:
     * each JList sits in a panel with a titled border, directly or through an empty-titled
     * wrapper; the wheel-slot lists are direct children of mWheelSlotsDummyPanel in slot order;
     * tab 0 is the single-press page. The listener registrations only forward to the handler
     * methods further down.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        buttonGroup1 = new ButtonGroup();
        buttonGroup2 = new ButtonGroup();
        buttonGroup3 = new ButtonGroup();
        buttonGroup4 = new ButtonGroup();
        buttonGroup5 = new ButtonGroup();
        buttonGroup6 = new ButtonGroup();
        buttonGroup7 = new ButtonGroup();
        buttonGroup8 = new ButtonGroup();
        buttonGroup9 = new ButtonGroup();
        buttonGroup10 = new ButtonGroup();
        buttonGroup11 = new ButtonGroup();
        buttonGroup12 = new ButtonGroup();
        buttonGroup13 = new ButtonGroup();
        buttonGroup14 = new ButtonGroup();
        buttonGroup15 = new ButtonGroup();
        buttonGroup16 = new ButtonGroup();
        // Only creation happens here; the components are configured and laid out by the add calls
        // below.
        mFunctionsPanel = new JPanel();
        mCmdTreeScrollPane = new JScrollPane();
        mCmdTree = new JTree();
        mSearchPanel = new JPanel();
        mSearchTextField = new JTextField();
        mSearchLabel = new JLabel();
        mSearchButton = new JButton();
        mFilterCheckBox = new JCheckBox();
        mDummyList = new JList<>();
        mTreeButtonPanel = new JPanel();
        mEditButton = new JButton();
        mCopyButton = new JButton();
        mPasteButton = new JButton();
        mKeysPanel = new JPanel();
        mKeysTabbedPane = new JTabbedPane();
        mSinglePressPanel = new JPanel();
        mNumKeysPanel = new JPanel();
        m1Label = new JLabel();
        m2Label = new JLabel();
        m3Label = new JLabel();
        m4Label = new JLabel();
        m5Label = new JLabel();
        m6Label = new JLabel();
        m1List = new JList<>();
        m2List = new JList<>();
        m3List = new JList<>();
        m4List = new JList<>();
        m5List = new JList<>();
        m6List = new JList<>();
        mDummyLabel1 = new JLabel();
        mClockCheckBox = new JCheckBox();
        mShiftKeysPanel = new JPanel();
        mCtrlLabel = new JLabel();
        mAltLabel = new JLabel();
        mShiftLabel = new JLabel();
        mEscLabel = new JLabel();
        mDummyLabel2 = new JLabel();
        mCtrlList = new JList<>();
        mAltList = new JList<>();
        mShiftList = new JList<>();
        mEscList = new JList<>();
        mSightKeysPanel = new JPanel();
        mFrontLabel = new JLabel();
        mRightLabel = new JLabel();
        mTopLabel = new JLabel();
        mDummyLabel3 = new JLabel();
        mAutoFitCheckBox = new JCheckBox();
        mFrontList = new JList<>();
        mRightList = new JList<>();
        mTopList = new JList<>();
        mOtherKeysPanel = new JPanel();
        mFitLabel = new JLabel();
        m2D3DLabel = new JLabel();
        mPanelLabel = new JLabel();
        mMenueLabel = new JLabel();
        mDummyLabel4 = new JLabel();
        mFitList = new JList<>();
        m2D3DList = new JList<>();
        mPanelList = new JList<>();
        mMenuList = new JList<>();
        mDoublePressPanel = new JPanel();
        mNumKeysPanelDp = new JPanel();
        m1LabelDp = new JLabel();
        m2LabelDp = new JLabel();
        m3LabelDp = new JLabel();
        m4LabelDp = new JLabel();
        m5LabelDp = new JLabel();
        m6LabelDp = new JLabel();
        m1ListDp = new JList<>();
        m2ListDp = new JList<>();
        m3ListDp = new JList<>();
        m4ListDp = new JList<>();
        m5ListDp = new JList<>();
        m6ListDp = new JList<>();
        mDummyLabel1Dp = new JLabel();
        mClockCheckBoxDp = new JCheckBox();
        mShiftKeysPanelDp = new JPanel();
        mCtrlLabelDp = new JLabel();
        mAltLabelDp = new JLabel();
        mShiftLabelDp = new JLabel();
        mEscLabelDp = new JLabel();
        mDummyLabel2Dp = new JLabel();
        mCtrlListDp = new JList<>();
        mAltListDp = new JList<>();
        mShiftListDp = new JList<>();
        mEscListDp = new JList<>();
        mSightKeysPanelDp = new JPanel();
        mFrontLabelDp = new JLabel();
        mRightLabelDp = new JLabel();
        mTopLabelDp = new JLabel();
        mDummyLabel3Dp = new JLabel();
        mAutoFitCheckBoxDp = new JCheckBox();
        mFrontListDp = new JList<>();
        mRightListDp = new JList<>();
        mTopListDp = new JList<>();
        mOtherKeysPanelDp = new JPanel();
        mFitLabelDp = new JLabel();
        m2D3DLabelDp = new JLabel();
        mPanelLabelDp = new JLabel();
        mMenueLabelDp = new JLabel();
        mDummyLabel4Dp = new JLabel();
        mFitListDp = new JList<>();
        m2D3DListDp = new JList<>();
        mPanelListDp = new JList<>();
        mMenuListDp = new JList<>();
        mWheelPanel = new JPanel();
        mDummyPanel = new JPanel();
        mWheelLeftLabel = new JLabel();
        mWheelRightLabel = new JLabel();
        mDummyLabel20 = new JLabel();
        mWheelLeftList = new JList<>();
        mWheelRightList = new JList<>();
        mGesturesPanel = new JPanel();
        mLLabel = new JLabel();
        mRLabel = new JLabel();
        mLrLabel = new JLabel();
        mRlLabel = new JLabel();
        mLrlLabel = new JLabel();
        mRlrLabel = new JLabel();
        mLlLabel = new JLabel();
        mRrLabel = new JLabel();
        mDummyLabel21 = new JLabel();
        mLList = new JList<>();
        mRList = new JList<>();
        mLrList = new JList<>();
        mRlList = new JList<>();
        mLrlList = new JList<>();
        mRlrList = new JList<>();
        mLlList = new JList<>();
        mRrList = new JList<>();
        mWheelSlotsPanel = new JPanel();
        mWheelSlotsDummyPanel = new JPanel();
        mWs01Label = new JLabel();
        mWs02Label = new JLabel();
        mWs03Label = new JLabel();
        mWs04Label = new JLabel();
        mWs05Label = new JLabel();
        mWs06Label = new JLabel();
        mWs07Label = new JLabel();
        mWs08Label = new JLabel();
        mWs09Label = new JLabel();
        mWs10Label = new JLabel();
        mWs11Label = new JLabel();
        mWs12Label = new JLabel();
        mWs13Label = new JLabel();
        mWs14Label = new JLabel();
        mWs15Label = new JLabel();
        mWs16Label = new JLabel();
        mWs17Label = new JLabel();
        mWs18Label = new JLabel();
        mWs19Label = new JLabel();
        mWs20Label = new JLabel();
        mWs21Label = new JLabel();
        mWs22Label = new JLabel();
        mWs23Label = new JLabel();
        mWs24Label = new JLabel();
        mWs25Label = new JLabel();
        mWs26Label = new JLabel();
        mWs27Label = new JLabel();
        mWs28Label = new JLabel();
        mWs01List = new JList<>();
        mWs02List = new JList<>();
        mWs03List = new JList<>();
        mWs04List = new JList<>();
        mWs05List = new JList<>();
        mWs06List = new JList<>();
        mWs07List = new JList<>();
        mWs08List = new JList<>();
        mWs09List = new JList<>();
        mWs10List = new JList<>();
        mWs11List = new JList<>();
        mWs12List = new JList<>();
        mWs13List = new JList<>();
        mWs14List = new JList<>();
        mWs15List = new JList<>();
        mWs16List = new JList<>();
        mWs17List = new JList<>();
        mWs18List = new JList<>();
        mWs19List = new JList<>();
        mWs20List = new JList<>();
        mWs21List = new JList<>();
        mWs22List = new JList<>();
        mWs23List = new JList<>();
        mWs24List = new JList<>();
        mWs25List = new JList<>();
        mWs26List = new JList<>();
        mWs27List = new JList<>();
        mWs28List = new JList<>();
        mAutoFitCheckBoxWfl = new JCheckBox();
        mMvmntPanel = new JPanel();
        mXleftPanel = new JPanel();
        mXllLabel = new JLabel();
        mXlmLabel = new JLabel();
        mXlhLabel = new JLabel();
        mXllList = new JList<>();
        mXlmList = new JList<>();
        mXlhList = new JList<>();
        mDummyLabel5 = new JLabel();
        mXrightPanel = new JPanel();
        mXrlLabel = new JLabel();
        mXrmLabel = new JLabel();
        mXrhLabel = new JLabel();
        mXrlList = new JList<>();
        mXrmList = new JList<>();
        mXrhList = new JList<>();
        mDummyLabel6 = new JLabel();
        mYdownPanel = new JPanel();
        mYdlLabel = new JLabel();
        mYdmLabel = new JLabel();
        mYdhLabel = new JLabel();
        mYdlList = new JList<>();
        mYdmList = new JList<>();
        mYdhList = new JList<>();
        mDummyLabel8 = new JLabel();
        mYupPanel = new JPanel();
        mYulLabel = new JLabel();
        mYumLabel = new JLabel();
        mYuhLabel = new JLabel();
        mYulList = new JList<>();
        mYumList = new JList<>();
        mYuhList = new JList<>();
        mDummyLabel7 = new JLabel();
        mZfwdPanel = new JPanel();
        mZflLabel = new JLabel();
        mZfmLabel = new JLabel();
        mZfhLabel = new JLabel();
        mZflList = new JList<>();
        mZfmList = new JList<>();
        mZfhList = new JList<>();
        mDummyLabel9 = new JLabel();
        mZbwdPanel = new JPanel();
        mZblLabel = new JLabel();
        mZbmLabel = new JLabel();
        mZbhLabel = new JLabel();
        mZblList = new JList<>();
        mZbmList = new JList<>();
        mZbhList = new JList<>();
        mDummyLabel10 = new JLabel();
        mARightPanel = new JPanel();
        mArlLabel = new JLabel();
        mArmLabel = new JLabel();
        mArhLabel = new JLabel();
        mArlList = new JList<>();
        mArmList = new JList<>();
        mArhList = new JList<>();
        mDummyLabel12 = new JLabel();
        mALeftPanel = new JPanel();
        mAllLabel = new JLabel();
        mAlmLabel = new JLabel();
        mAlhLabel = new JLabel();
        mAllList = new JList<>();
        mAlmList = new JList<>();
        mAlhList = new JList<>();
        mDummyLabel11 = new JLabel();
        mBRightPanel = new JPanel();
        mBrlLabel = new JLabel();
        mBrmLabel = new JLabel();
        mBrhLabel = new JLabel();
        mBrlList = new JList<>();
        mBrmList = new JList<>();
        mBrhList = new JList<>();
        mDummyLabel14 = new JLabel();
        mBLeftPanel = new JPanel();
        mBllLabel = new JLabel();
        mBlmLabel = new JLabel();
        mBlhLabel = new JLabel();
        mBllList = new JList<>();
        mBlmList = new JList<>();
        mBlhList = new JList<>();
        mDummyLabel13 = new JLabel();
        mCRightPanel = new JPanel();
        mCrlLabel = new JLabel();
        mCrmLabel = new JLabel();
        mCrhLabel = new JLabel();
        mCrlList = new JList<>();
        mCrmList = new JList<>();
        mCrhList = new JList<>();
        mDummyLabel16 = new JLabel();
        mCLeftPanel = new JPanel();
        mCllLabel = new JLabel();
        mClmLabel = new JLabel();
        mClhLabel = new JLabel();
        mCllList = new JList<>();
        mClmList = new JList<>();
        mClhList = new JList<>();
        mDummyLabel15 = new JLabel();
        mAnyMovPanel = new JPanel();
        mAnyLLabel = new JLabel();
        mAnyMLabel = new JLabel();
        mAnyHLabel = new JLabel();
        mAnyStartedLabel = new JLabel();
        mAnyStoppedLabel = new JLabel();
        mAnyLList = new JList<>();
        mAnyMList = new JList<>();
        mAnyHList = new JList<>();
        mAnyStartedList = new JList<>();
        mAnyStoppedList = new JList<>();
        mDummyLabel19 = new JLabel();
        mDummyLabel22 = new JLabel();
        mAnyTraPanel = new JPanel();
        mAnyTraLLabel = new JLabel();
        mAnyTraMLabel = new JLabel();
        mAnyTraHLabel = new JLabel();
        mAnyTraLList = new JList<>();
        mAnyTraMList = new JList<>();
        mAnyTraHList = new JList<>();
        mDummyLabel17 = new JLabel();
        mAnyRotPanel = new JPanel();
        mAnyRotLLabel = new JLabel();
        mAnyRotMLabel = new JLabel();
        mAnyRotHLabel = new JLabel();
        mAnyRotLList = new JList<>();
        mAnyRotMList = new JList<>();
        mAnyRotHList = new JList<>();
        mDummyLabel18 = new JLabel();
        mChangesCheckBox = new JCheckBox();
        mShowPanel = new JPanel();
        mSpecialCheckBox = new JCheckBox();
        mWheelCheckBox = new JCheckBox();
        mWheelSlotsCheckBox = new JCheckBox();
        mSendCheckBox = new JCheckBox();
        mButtonPanel = new JPanel();
        mVideoButton = new JButton();
        mDefaultButton = new JButton();
        mApplyButton = new JButton();
        mHelpButton = new JButton();
        mCancelButton = new JButton();
        mOkButton = new JButton();

        // Fetched once for most texts below; a few entries are read again from the same bundle or
        // from other bundles.
        ResourceBundle bundle = ResourceBundle.getBundle("vallania/KeysDlgBundle");
        setTitle(bundle.getString("KEY CONFIGURATION")); // NOI18N
        setLocationByPlatform(true);
        // Lower bound for the window size, 630 by 250 pixels.
        setMinimumSize(new java.awt.Dimension(630, 250));
        // Activation puts the grey placeholder back into the search field. Closing the window
        // returns RET_CANCEL like the Cancel button, but without restoring the stored size.
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowActivated(java.awt.event.WindowEvent evt) {
                formWindowActivated(evt);
            }
            public void windowClosing(java.awt.event.WindowEvent evt) {
                closeDialog(evt);
            }
        });
        // Content pane grid: the functions panel is in column 0 and spans two rows. The keys panel
        // is above the wheel panel in column 1. The wheel slots are in column 2 and the movement
        // panel in column 3, each two rows high. Row 2 holds the show panel from column 0 and the
        // button panel from column 1.
        getContentPane().setLayout(new java.awt.GridBagLayout());

        // Titled border, as setListToolTip requires for mDummyList, the only list in this panel.
        mFunctionsPanel.setBorder(BorderFactory.createTitledBorder(bundle.getString("FUNCTIONS_DRAG"))); // NOI18N
        mFunctionsPanel.setMinimumSize(new java.awt.Dimension(240, 139));
        mFunctionsPanel.setName("mFunctionsPanel"); // NOI18N
        mFunctionsPanel.setPreferredSize(new java.awt.Dimension(240, 215));
        mFunctionsPanel.setLayout(new java.awt.GridBagLayout());

        mCmdTreeScrollPane.setName("mCmdTreeScrollPane"); // NOI18N
        mCmdTreeScrollPane.setPreferredSize(new java.awt.Dimension(120, 100));

        // Dragging from the tree fills the lists. The mouse, selection and key listeners drive
        // double-click editing, the Edit, Copy and Paste buttons and the Ctrl+C and Ctrl+V
        // shortcuts.
        mCmdTree.setDragEnabled(true);
        mCmdTree.setName("mCmdTree"); // NOI18N
        mCmdTree.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                mCmdTreeMouseClicked(evt);
            }
        });
        mCmdTree.addTreeSelectionListener(new javax.swing.event.TreeSelectionListener() {
            public void valueChanged(javax.swing.event.TreeSelectionEvent evt) {
                mCmdTreeValueChanged(evt);
            }
        });
        mCmdTree.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                mCmdTreeKeyReleased(evt);
            }
        });

        mCmdTreeScrollPane.setViewportView(mCmdTree);

        GridBagConstraints gridBagConstraints9 = new java.awt.GridBagConstraints();
        gridBagConstraints9.gridx = 0;
        gridBagConstraints9.gridy = 0;
        gridBagConstraints9.gridwidth = 2;
        gridBagConstraints9.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints9.weightx = 1.0;
        gridBagConstraints9.weighty = 1.0;
        gridBagConstraints9.insets = new java.awt.Insets(5, 5, 0, 5);
        mFunctionsPanel.add(mCmdTreeScrollPane, gridBagConstraints9);

        mSearchPanel.setName("mSearchPanel"); // NOI18N
        mSearchPanel.setLayout(new java.awt.GridBagLayout());

        // The field shows the grey placeholder after activation; gaining focus clears it, and
        // every key release runs a search.
        mSearchTextField.setToolTipText(bundle.getString("TYPE IN A PHRASE HERE TO SEARCH A FUNCTION IN THE TREE.")); // NOI18N
        mSearchTextField.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                mSearchTextFieldFocusGained(evt);
            }
        });
        mSearchTextField.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                mSearchTextFieldKeyReleased(evt);
            }
        });

        GridBagConstraints gridBagConstraints6 = new java.awt.GridBagConstraints();
        gridBagConstraints6.gridx = 0;
        gridBagConstraints6.gridy = 0;
        gridBagConstraints6.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints6.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints6.weightx = 1.0;
        mSearchPanel.add(mSearchTextField, gridBagConstraints6);

        // Through setLabelFor, the mnemonic moves focus to the search field.
        mSearchLabel.setDisplayedMnemonic('s');
        mSearchLabel.setLabelFor(mSearchTextField);
        GridBagConstraints gridBagConstraints7 = new java.awt.GridBagConstraints();
        gridBagConstraints7.gridx = 1;
        gridBagConstraints7.gridy = 0;
        gridBagConstraints7.anchor = java.awt.GridBagConstraints.EAST;
        mSearchPanel.add(mSearchLabel, gridBagConstraints7);

        // Next continues the search below the current match and wraps to the top when nothing
        // follows.
        mSearchButton.setMnemonic('n');
        mSearchButton.setText(bundle.getString("NEXT")); // NOI18N
        mSearchButton.setToolTipText(bundle.getString("SEARCHES THE TREE FOR THE NEXT OCCURENCE OF THE SEARCH STRING.")); // NOI18N
        mSearchButton.setMargin(new java.awt.Insets(2, 2, 2, 2));
        mSearchButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                mSearchButtonActionPerformed(evt);
            }
        });

        GridBagConstraints gridBagConstraints8 = new java.awt.GridBagConstraints();
        gridBagConstraints8.gridx = 2;
        gridBagConstraints8.gridy = 0;
        mSearchPanel.add(mSearchButton, gridBagConstraints8);

        GridBagConstraints gridBagConstraints10 = new java.awt.GridBagConstraints();
        gridBagConstraints10.gridx = 0;
        gridBagConstraints10.gridy = 1;
        gridBagConstraints10.gridwidth = 2;
        gridBagConstraints10.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints10.weightx = 1.0;
        gridBagConstraints10.insets = new java.awt.Insets(0, 5, 5, 5);
        mFunctionsPanel.add(mSearchPanel, gridBagConstraints10);

        // The filter starts enabled, so initially the application subtree shows only the entries
        // allowed in the active mode.
        mFilterCheckBox.setSelected(true);
        mFilterCheckBox.setText(bundle.getString("FILTER FUNCTION LIST")); // NOI18N
        mFilterCheckBox.setToolTipText(bundle.getString("IF CHECKED THE LIST OF APPLICATION FUNCTIONS IS FILTERED DEPENDENT ON THE APPLICATION'S MODE.")); // NOI18N
        mFilterCheckBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                mFilterCheckBoxActionPerformed(evt);
            }
        });

        GridBagConstraints gridBagConstraints11 = new java.awt.GridBagConstraints();
        gridBagConstraints11.gridx = 0;
        gridBagConstraints11.gridy = 2;
        gridBagConstraints11.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints11.insets = new java.awt.Insets(0, 1, 0, 0);
        mFunctionsPanel.add(mFilterCheckBox, gridBagConstraints11);

        // Template list: prepareList and setListColor copy its border, background and foreground,
        // and the constructor hides it.
        mDummyList.setBorder(BorderFactory.createEtchedBorder());
        mDummyList.setModel(new javax.swing.AbstractListModel() {
            String[] strings = {"dummyList"};
            public int getSize() { return strings.length; }
            public Object getElementAt(int i) { return strings[i]; }
        });
        mDummyList.setName("dummyList"); // NOI18N
        mDummyList.setVisibleRowCount(1);
        GridBagConstraints gridBagConstraints12 = new java.awt.GridBagConstraints();
        gridBagConstraints12.gridx = 1;
        gridBagConstraints12.gridy = 2;
        gridBagConstraints12.fill = java.awt.GridBagConstraints.BOTH;
        mFunctionsPanel.add(mDummyList, gridBagConstraints12);

        mTreeButtonPanel.setLayout(new java.awt.GridBagLayout());

        mEditButton.setMnemonic(ResourceBundle.getBundle("vallania/KeysDlgBundle").getString("I").charAt(0));
        mEditButton.setText(bundle.getString("EDIT")); // NOI18N
        mEditButton.setToolTipText(bundle.getString("OPENS THE FUNCTION EDITOR (ONLY FOR USER FUNCTIONS).")); // NOI18N
// Edit, Copy and Paste start disabled; mCmdTreeValueChanged enables them only for a selected user
// function.
mEditButton.setEnabled(false);
        mEditButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                mEditButtonActionPerformed(evt);
            }
        });

        GridBagConstraints gridBagConstraints13 = new java.awt.GridBagConstraints();
        gridBagConstraints13.gridx = 0;
        gridBagConstraints13.gridy = 0;
        gridBagConstraints13.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints13.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints13.weightx = 1.0;
        gridBagConstraints13.insets = new java.awt.Insets(5, 5, 5, 5);
        mTreeButtonPanel.add(mEditButton, gridBagConstraints13);

        mCopyButton.setText(bundle.getString("COPY")); // NOI18N
        mCopyButton.setToolTipText(bundle.getString("COPY_TT")); // NOI18N
mCopyButton.setEnabled(false);
        mCopyButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                mCopyButtonActionPerformed(evt);
            }
        });

        GridBagConstraints gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.insets = new java.awt.Insets(5, 5, 5, 5);
        mTreeButtonPanel.add(mCopyButton, gridBagConstraints1);

        mPasteButton.setText(bundle.getString("PASTE")); // NOI18N
        mPasteButton.setToolTipText(bundle.getString("PASTE_TT")); // NOI18N
mPasteButton.setEnabled(false);
        mPasteButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                mPasteButtonActionPerformed(evt);
            }
        });

        GridBagConstraints gridBagConstraints2 = new java.awt.GridBagConstraints();
        gridBagConstraints2.gridx = 2;
        gridBagConstraints2.gridy = 0;
        gridBagConstraints2.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints2.weightx = 1.0;
        gridBagConstraints2.insets = new java.awt.Insets(5, 5, 5, 5);
        mTreeButtonPanel.add(mPasteButton, gridBagConstraints2);

        GridBagConstraints gridBagConstraints14 = new java.awt.GridBagConstraints();
        gridBagConstraints14.gridx = 0;
        gridBagConstraints14.gridy = 3;
        gridBagConstraints14.gridwidth = 2;
        gridBagConstraints14.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints14.weightx = 1.0;
        mFunctionsPanel.add(mTreeButtonPanel, gridBagConstraints14);

        GridBagConstraints gridBagConstraints4 = new java.awt.GridBagConstraints();
        gridBagConstraints4.gridx = 0;
        gridBagConstraints4.gridy = 0;
        gridBagConstraints4.gridheight = 2;
        gridBagConstraints4.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints4.weightx = 1.0;
        gridBagConstraints4.weighty = 1.0;
        gridBagConstraints4.insets = new java.awt.Insets(5, 5, 5, 5);
        getContentPane().add(mFunctionsPanel, gridBagConstraints4);

        // Its title colour is the colour that enDisableGestures copies for an enabled gesture
        // group.
        mKeysPanel.setBorder(BorderFactory.createTitledBorder(bundle.getString("KEYS"))); // NOI18N
        mKeysPanel.setName("mKeysPanel"); // NOI18N
        mKeysPanel.setLayout(new java.awt.GridBagLayout());

        mKeysTabbedPane.setName("mKeysTabbedPane"); // NOI18N

        mSinglePressPanel.setName("mSinglePressPanel"); // NOI18N
        mSinglePressPanel.setLayout(new java.awt.GridBagLayout());

        // These titled panels are what setListToolTip reads, so the key lists get tips naming
        // their group.
        mNumKeysPanel.setBorder(BorderFactory.createTitledBorder(bundle.getString("FUNCTION_KEYS"))); // NOI18N
        mNumKeysPanel.setName(bundle.getString("KEYS")); // NOI18N
        mNumKeysPanel.setLayout(new java.awt.GridBagLayout());

        // A label mnemonic moves focus to its list, which triggers the focus adapter and the tree
        // lookup of that key's function.
        m1Label.setDisplayedMnemonic('1');
        m1Label.setLabelFor(m1List);
        m1Label.setText("1:"); // NOI18N
        GridBagConstraints gridBagConstraints3 = new java.awt.GridBagConstraints();
        gridBagConstraints3.gridx = 0;
        gridBagConstraints3.gridy = 0;
        gridBagConstraints3.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints3.insets = new java.awt.Insets(0, 0, 0, 3);
        mNumKeysPanel.add(m1Label, gridBagConstraints3);

        m2Label.setDisplayedMnemonic('2');
        m2Label.setLabelFor(m2List);
        m2Label.setText("2:"); // NOI18N
        GridBagConstraints gridBagConstraints15 = new java.awt.GridBagConstraints();
        gridBagConstraints15.gridx = 0;
        gridBagConstraints15.gridy = 1;
        gridBagConstraints15.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints15.insets = new java.awt.Insets(0, 0, 0, 3);
        mNumKeysPanel.add(m2Label, gridBagConstraints15);

        m3Label.setDisplayedMnemonic('3');
        m3Label.setLabelFor(m3List);
        m3Label.setText("3:"); // NOI18N
        GridBagConstraints gridBagConstraints16 = new java.awt.GridBagConstraints();
        gridBagConstraints16.gridx = 0;
        gridBagConstraints16.gridy = 2;
        gridBagConstraints16.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints16.insets = new java.awt.Insets(0, 0, 0, 3);
        mNumKeysPanel.add(m3Label, gridBagConstraints16);

        m4Label.setDisplayedMnemonic('4');
        m4Label.setLabelFor(m4List);
        m4Label.setText("4:"); // NOI18N
        GridBagConstraints gridBagConstraints17 = new java.awt.GridBagConstraints();
        gridBagConstraints17.gridx = 0;
        gridBagConstraints17.gridy = 3;
        gridBagConstraints17.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints17.insets = new java.awt.Insets(0, 0, 0, 3);
        mNumKeysPanel.add(m4Label, gridBagConstraints17);

        m5Label.setDisplayedMnemonic('5');
        m5Label.setLabelFor(m5List);
        m5Label.setText("5:"); // NOI18N
        GridBagConstraints gridBagConstraints18 = new java.awt.GridBagConstraints();
        gridBagConstraints18.gridx = 0;
        gridBagConstraints18.gridy = 4;
        gridBagConstraints18.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints18.insets = new java.awt.Insets(0, 0, 0, 3);
        mNumKeysPanel.add(m5Label, gridBagConstraints18);

        m6Label.setDisplayedMnemonic('6');
        m6Label.setLabelFor(m6List);
        m6Label.setText("6:"); // NOI18N
        GridBagConstraints gridBagConstraints19 = new java.awt.GridBagConstraints();
        gridBagConstraints19.gridx = 0;
        gridBagConstraints19.gridy = 5;
        gridBagConstraints19.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints19.insets = new java.awt.Insets(0, 0, 0, 3);
        mNumKeysPanel.add(m6Label, gridBagConstraints19);

        m1List.setName("m1List"); // NOI18N
        GridBagConstraints gridBagConstraints20 = new java.awt.GridBagConstraints();
        gridBagConstraints20.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints20.weightx = 1.0;
        gridBagConstraints20.weighty = 1.0;
        mNumKeysPanel.add(m1List, gridBagConstraints20);

        GridBagConstraints gridBagConstraints21 = new java.awt.GridBagConstraints();
        gridBagConstraints21.gridx = 1;
        gridBagConstraints21.gridy = 1;
        gridBagConstraints21.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints21.weightx = 1.0;
        gridBagConstraints21.weighty = 1.0;
        mNumKeysPanel.add(m2List, gridBagConstraints21);

        GridBagConstraints gridBagConstraints22 = new java.awt.GridBagConstraints();
        gridBagConstraints22.gridx = 1;
        gridBagConstraints22.gridy = 2;
        gridBagConstraints22.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints22.weightx = 1.0;
        gridBagConstraints22.weighty = 1.0;
        mNumKeysPanel.add(m3List, gridBagConstraints22);

        GridBagConstraints gridBagConstraints23 = new java.awt.GridBagConstraints();
        gridBagConstraints23.gridx = 1;
        gridBagConstraints23.gridy = 3;
        gridBagConstraints23.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints23.weightx = 1.0;
        gridBagConstraints23.weighty = 1.0;
        mNumKeysPanel.add(m4List, gridBagConstraints23);

        GridBagConstraints gridBagConstraints24 = new java.awt.GridBagConstraints();
        gridBagConstraints24.gridx = 1;
        gridBagConstraints24.gridy = 4;
        gridBagConstraints24.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints24.weightx = 1.0;
        gridBagConstraints24.weighty = 1.0;
        mNumKeysPanel.add(m5List, gridBagConstraints24);

        GridBagConstraints gridBagConstraints25 = new java.awt.GridBagConstraints();
        gridBagConstraints25.gridx = 1;
        gridBagConstraints25.gridy = 5;
        gridBagConstraints25.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints25.weightx = 1.0;
        gridBagConstraints25.weighty = 1.0;
        mNumKeysPanel.add(m6List, gridBagConstraints25);

        // Invisible spacer: a row of blanks in a 2-point font gives column 0 a minimum width.
        mDummyLabel1.setFont(new java.awt.Font("Tahoma", 0, 2));
        mDummyLabel1.setText("                                             ");
        GridBagConstraints gridBagConstraints26 = new java.awt.GridBagConstraints();
        gridBagConstraints26.gridx = 0;
        gridBagConstraints26.gridy = 6;
        mNumKeysPanel.add(mDummyLabel1, gridBagConstraints26);

        // The clock box exists on both tabs; the two handlers copy the state to each other.
        mClockCheckBox.setMnemonic(ResourceBundle.getBundle("vallania/KeysDlgBundle").getString("P").charAt(0));
        mClockCheckBox.setText(bundle.getString("DISPLAY CLOCK INSTEAD OF FUNCTIONS")); // NOI18N
        mClockCheckBox.setToolTipText(bundle.getString("IF CHECKED THE LCD DISPLAYS DATE AND TIME INSTEAD OF THE FUNCTIONS ON THE SIX FUNCTION KEYS.")); // NOI18N
        mClockCheckBox.setMargin(new java.awt.Insets(2, 0, 2, 2));
        mClockCheckBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                mClockCheckBoxActionPerformed(evt);
            }
        });

        GridBagConstraints gridBagConstraints27 = new java.awt.GridBagConstraints();
        gridBagConstraints27.gridx = 1;
        gridBagConstraints27.gridy = 6;
        gridBagConstraints27.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints27.weighty = 1.0;
        mNumKeysPanel.add(mClockCheckBox, gridBagConstraints27);

        GridBagConstraints gridBagConstraints34 = new java.awt.GridBagConstraints();
        gridBagConstraints34.gridx = 0;
        gridBagConstraints34.gridy = 0;
        gridBagConstraints34.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints34.anchor = java.awt.GridBagConstraints.NORTH;
        gridBagConstraints34.weightx = 1.0;
        gridBagConstraints34.weighty = 1.0;
        gridBagConstraints34.insets = new java.awt.Insets(5, 5, 5, 5);
        // The number key panel stays on top; the three groups below it appear only with the
        // special switch.
        mSinglePressPanel.add(mNumKeysPanel, gridBagConstraints34);

        mShiftKeysPanel.setBorder(BorderFactory.createTitledBorder(bundle.getString("SHIFT_KEYS"))); // NOI18N
        mShiftKeysPanel.setName("mShiftKeysPanel"); // NOI18N
        mShiftKeysPanel.setLayout(new java.awt.GridBagLayout());

        mCtrlLabel.setDisplayedMnemonic('l');
        mCtrlLabel.setLabelFor(mCtrlList);
        mCtrlLabel.setText("Ctrl:"); // NOI18N
        GridBagConstraints gridBagConstraints28 = new java.awt.GridBagConstraints();
        gridBagConstraints28.gridx = 0;
        gridBagConstraints28.gridy = 0;
        gridBagConstraints28.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints28.insets = new java.awt.Insets(0, 0, 0, 3);
        mShiftKeysPanel.add(mCtrlLabel, gridBagConstraints28);

        mAltLabel.setLabelFor(mAltList);
        mAltLabel.setText("Alt:"); // NOI18N
        GridBagConstraints gridBagConstraints29 = new java.awt.GridBagConstraints();
        gridBagConstraints29.gridx = 0;
        gridBagConstraints29.gridy = 1;
        gridBagConstraints29.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints29.insets = new java.awt.Insets(0, 0, 0, 3);
        mShiftKeysPanel.add(mAltLabel, gridBagConstraints29);

        mShiftLabel.setLabelFor(mShiftList);
        mShiftLabel.setText("Shift:"); // NOI18N
        GridBagConstraints gridBagConstraints30 = new java.awt.GridBagConstraints();
        gridBagConstraints30.gridx = 0;
        gridBagConstraints30.gridy = 2;
        gridBagConstraints30.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints30.insets = new java.awt.Insets(0, 0, 0, 3);
        mShiftKeysPanel.add(mShiftLabel, gridBagConstraints30);

        mEscLabel.setLabelFor(mEscList);
        mEscLabel.setText("Esc:"); // NOI18N
        GridBagConstraints gridBagConstraints31 = new java.awt.GridBagConstraints();
        gridBagConstraints31.gridx = 0;
        gridBagConstraints31.gridy = 3;
        gridBagConstraints31.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints31.insets = new java.awt.Insets(0, 0, 0, 3);
        mShiftKeysPanel.add(mEscLabel, gridBagConstraints31);

        mDummyLabel2.setFont(new java.awt.Font("Tahoma", 0, 2));
        mDummyLabel2.setText("                                             ");
        GridBagConstraints gridBagConstraints32 = new java.awt.GridBagConstraints();
        gridBagConstraints32.gridx = 0;
        gridBagConstraints32.gridy = 4;
        mShiftKeysPanel.add(mDummyLabel2, gridBagConstraints32);

        GridBagConstraints gridBagConstraints35 = new java.awt.GridBagConstraints();
        gridBagConstraints35.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints35.weightx = 1.0;
        gridBagConstraints35.weighty = 1.0;
        mShiftKeysPanel.add(mCtrlList, gridBagConstraints35);

        GridBagConstraints gridBagConstraints36 = new java.awt.GridBagConstraints();
        gridBagConstraints36.gridx = 1;
        gridBagConstraints36.gridy = 1;
        gridBagConstraints36.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints36.weightx = 1.0;
        gridBagConstraints36.weighty = 1.0;
        mShiftKeysPanel.add(mAltList, gridBagConstraints36);

        GridBagConstraints gridBagConstraints37 = new java.awt.GridBagConstraints();
        gridBagConstraints37.gridx = 1;
        gridBagConstraints37.gridy = 2;
        gridBagConstraints37.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints37.weightx = 1.0;
        gridBagConstraints37.weighty = 1.0;
        mShiftKeysPanel.add(mShiftList, gridBagConstraints37);

        GridBagConstraints gridBagConstraints38 = new java.awt.GridBagConstraints();
        gridBagConstraints38.gridx = 1;
        gridBagConstraints38.gridy = 3;
        gridBagConstraints38.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints38.weightx = 1.0;
        gridBagConstraints38.weighty = 1.0;
        mShiftKeysPanel.add(mEscList, gridBagConstraints38);

        GridBagConstraints gridBagConstraints39 = new java.awt.GridBagConstraints();
        gridBagConstraints39.gridx = 0;
        gridBagConstraints39.gridy = 1;
        gridBagConstraints39.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints39.weightx = 1.0;
        gridBagConstraints39.weighty = 1.0;
        gridBagConstraints39.insets = new java.awt.Insets(5, 5, 5, 5);
        mSinglePressPanel.add(mShiftKeysPanel, gridBagConstraints39);

        mSightKeysPanel.setBorder(BorderFactory.createTitledBorder(bundle.getString("VIEW_KEYS"))); // NOI18N
        mSightKeysPanel.setName("mSightKeysPanel"); // NOI18N
        mSightKeysPanel.setLayout(new java.awt.GridBagLayout());

        mFrontLabel.setLabelFor(mFrontList);
        mFrontLabel.setText("Front:"); // NOI18N
        GridBagConstraints gridBagConstraints40 = new java.awt.GridBagConstraints();
        gridBagConstraints40.gridx = 0;
        gridBagConstraints40.gridy = 0;
        gridBagConstraints40.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints40.insets = new java.awt.Insets(0, 0, 0, 3);
        mSightKeysPanel.add(mFrontLabel, gridBagConstraints40);

        mRightLabel.setDisplayedMnemonic('r');
        mRightLabel.setLabelFor(mRightList);
        mRightLabel.setText("Right:"); // NOI18N
        GridBagConstraints gridBagConstraints41 = new java.awt.GridBagConstraints();
        gridBagConstraints41.gridx = 0;
        gridBagConstraints41.gridy = 1;
        gridBagConstraints41.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints41.insets = new java.awt.Insets(0, 0, 0, 3);
        mSightKeysPanel.add(mRightLabel, gridBagConstraints41);

        mTopLabel.setLabelFor(mTopList);
        mTopLabel.setText("Top:"); // NOI18N
        GridBagConstraints gridBagConstraints42 = new java.awt.GridBagConstraints();
        gridBagConstraints42.gridx = 0;
        gridBagConstraints42.gridy = 2;
        gridBagConstraints42.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints42.insets = new java.awt.Insets(0, 0, 0, 3);
        mSightKeysPanel.add(mTopLabel, gridBagConstraints42);

        mDummyLabel3.setFont(new java.awt.Font("Tahoma", 0, 2));
        mDummyLabel3.setText("                                             ");
        GridBagConstraints gridBagConstraints43 = new java.awt.GridBagConstraints();
        gridBagConstraints43.gridx = 0;
        gridBagConstraints43.gridy = 3;
        mSightKeysPanel.add(mDummyLabel3, gridBagConstraints43);

        // Three auto-fit boxes, on the single-press page, the double-press page and in the wheel
        // slots, mirror one state through their handlers.
        mAutoFitCheckBox.setMnemonic('m');
        mAutoFitCheckBox.setText(bundle.getString("PERFORM AUTOMATIC FIT")); // NOI18N
        mAutoFitCheckBox.setToolTipText(bundle.getString("ADDITIONAL_FIT")); // NOI18N
        mAutoFitCheckBox.setMargin(new java.awt.Insets(2, 0, 2, 2));
        mAutoFitCheckBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                mAutoFitCheckBoxActionPerformed(evt);
            }
        });

        GridBagConstraints gridBagConstraints44 = new java.awt.GridBagConstraints();
        gridBagConstraints44.gridx = 1;
        gridBagConstraints44.gridy = 3;
        gridBagConstraints44.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints44.weighty = 1.0;
        mSightKeysPanel.add(mAutoFitCheckBox, gridBagConstraints44);

        GridBagConstraints gridBagConstraints45 = new java.awt.GridBagConstraints();
        gridBagConstraints45.gridx = 1;
        gridBagConstraints45.gridy = 0;
        gridBagConstraints45.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints45.weightx = 1.0;
        gridBagConstraints45.weighty = 1.0;
        mSightKeysPanel.add(mFrontList, gridBagConstraints45);

        GridBagConstraints gridBagConstraints46 = new java.awt.GridBagConstraints();
        gridBagConstraints46.gridx = 1;
        gridBagConstraints46.gridy = 1;
        gridBagConstraints46.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints46.weightx = 1.0;
        gridBagConstraints46.weighty = 1.0;
        mSightKeysPanel.add(mRightList, gridBagConstraints46);

        GridBagConstraints gridBagConstraints47 = new java.awt.GridBagConstraints();
        gridBagConstraints47.gridx = 1;
        gridBagConstraints47.gridy = 2;
        gridBagConstraints47.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints47.weightx = 1.0;
        gridBagConstraints47.weighty = 1.0;
        mSightKeysPanel.add(mTopList, gridBagConstraints47);

        GridBagConstraints gridBagConstraints48 = new java.awt.GridBagConstraints();
        gridBagConstraints48.gridx = 0;
        gridBagConstraints48.gridy = 2;
        gridBagConstraints48.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints48.weightx = 1.0;
        gridBagConstraints48.weighty = 1.0;
        gridBagConstraints48.insets = new java.awt.Insets(5, 5, 5, 5);
        mSinglePressPanel.add(mSightKeysPanel, gridBagConstraints48);

        mOtherKeysPanel.setBorder(BorderFactory.createTitledBorder(bundle.getString("OTHER_KEYS"))); // NOI18N
        mOtherKeysPanel.setName("mOtherKeysPanel"); // NOI18N
        mOtherKeysPanel.setLayout(new java.awt.GridBagLayout());

        mFitLabel.setDisplayedMnemonic('f');
        mFitLabel.setLabelFor(mFitList);
        mFitLabel.setText("Fit:"); // NOI18N
        GridBagConstraints gridBagConstraints49 = new java.awt.GridBagConstraints();
        gridBagConstraints49.gridx = 0;
        gridBagConstraints49.gridy = 0;
        gridBagConstraints49.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints49.insets = new java.awt.Insets(0, 0, 0, 3);
        mOtherKeysPanel.add(mFitLabel, gridBagConstraints49);

        m2D3DLabel.setLabelFor(m2D3DList);
        m2D3DLabel.setText("2D/3D:"); // NOI18N
        GridBagConstraints gridBagConstraints50 = new java.awt.GridBagConstraints();
        gridBagConstraints50.gridx = 0;
        gridBagConstraints50.gridy = 1;
        gridBagConstraints50.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints50.insets = new java.awt.Insets(0, 0, 0, 3);
        mOtherKeysPanel.add(m2D3DLabel, gridBagConstraints50);

        mPanelLabel.setDisplayedMnemonic('p');
        mPanelLabel.setLabelFor(mPanelList);
        mPanelLabel.setText("Panel:"); // NOI18N
        GridBagConstraints gridBagConstraints51 = new java.awt.GridBagConstraints();
        gridBagConstraints51.gridx = 0;
        gridBagConstraints51.gridy = 2;
        gridBagConstraints51.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints51.insets = new java.awt.Insets(0, 0, 0, 3);
        mOtherKeysPanel.add(mPanelLabel, gridBagConstraints51);

        mMenueLabel.setDisplayedMnemonic('m');
        mMenueLabel.setLabelFor(mMenuList);
        mMenueLabel.setText("Menue:"); // NOI18N
        GridBagConstraints gridBagConstraints52 = new java.awt.GridBagConstraints();
        gridBagConstraints52.gridx = 0;
        gridBagConstraints52.gridy = 3;
        gridBagConstraints52.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints52.insets = new java.awt.Insets(0, 5, 0, 3);
        mOtherKeysPanel.add(mMenueLabel, gridBagConstraints52);

        mDummyLabel4.setFont(new java.awt.Font("Tahoma", 0, 2));
        mDummyLabel4.setText("                                             ");
        GridBagConstraints gridBagConstraints53 = new java.awt.GridBagConstraints();
        gridBagConstraints53.gridx = 0;
        gridBagConstraints53.gridy = 4;
        mOtherKeysPanel.add(mDummyLabel4, gridBagConstraints53);

        GridBagConstraints gridBagConstraints54 = new java.awt.GridBagConstraints();
        gridBagConstraints54.gridx = 1;
        gridBagConstraints54.gridy = 0;
        gridBagConstraints54.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints54.weightx = 1.0;
        gridBagConstraints54.weighty = 1.0;
        mOtherKeysPanel.add(mFitList, gridBagConstraints54);

        GridBagConstraints gridBagConstraints55 = new java.awt.GridBagConstraints();
        gridBagConstraints55.gridx = 1;
        gridBagConstraints55.gridy = 1;
        gridBagConstraints55.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints55.weightx = 1.0;
        gridBagConstraints55.weighty = 1.0;
        mOtherKeysPanel.add(m2D3DList, gridBagConstraints55);

        GridBagConstraints gridBagConstraints56 = new java.awt.GridBagConstraints();
        gridBagConstraints56.gridx = 1;
        gridBagConstraints56.gridy = 2;
        gridBagConstraints56.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints56.weightx = 1.0;
        gridBagConstraints56.weighty = 1.0;
        mOtherKeysPanel.add(mPanelList, gridBagConstraints56);

        GridBagConstraints gridBagConstraints57 = new java.awt.GridBagConstraints();
        gridBagConstraints57.gridx = 1;
        gridBagConstraints57.gridy = 3;
        gridBagConstraints57.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints57.weightx = 1.0;
        gridBagConstraints57.weighty = 1.0;
        mOtherKeysPanel.add(mMenuList, gridBagConstraints57);

        GridBagConstraints gridBagConstraints58 = new java.awt.GridBagConstraints();
        gridBagConstraints58.gridx = 0;
        gridBagConstraints58.gridy = 3;
        gridBagConstraints58.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints58.weightx = 1.0;
        gridBagConstraints58.weighty = 1.0;
        gridBagConstraints58.insets = new java.awt.Insets(5, 5, 5, 5);
        mSinglePressPanel.add(mOtherKeysPanel, gridBagConstraints58);

        // Added first, so this is tab index 0 for the mnemonic set in the constructor.
        mKeysTabbedPane.addTab(bundle.getString("SINGLE_PRESS"), null, mSinglePressPanel, bundle.getString("SinglePressTP")); // NOI18N

        // The double-press page repeats the single-press page widget by widget; its lists map to
        // the key assignment fields that end in B.
        mDoublePressPanel.setName("mDoublePressPanel"); // NOI18N
        mDoublePressPanel.setLayout(new java.awt.GridBagLayout());

        mNumKeysPanelDp.setBorder(BorderFactory.createTitledBorder(bundle.getString("FUNCTION_KEYS"))); // NOI18N
        mNumKeysPanelDp.setName(bundle.getString("KEYS")); // NOI18N
        mNumKeysPanelDp.setLayout(new java.awt.GridBagLayout());

        m1LabelDp.setDisplayedMnemonic('1');
        m1LabelDp.setLabelFor(m1ListDp);
        m1LabelDp.setText("1:"); // NOI18N
        GridBagConstraints gridBagConstraints59 = new java.awt.GridBagConstraints();
        gridBagConstraints59.gridx = 0;
        gridBagConstraints59.gridy = 0;
        gridBagConstraints59.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints59.insets = new java.awt.Insets(0, 0, 0, 3);
        mNumKeysPanelDp.add(m1LabelDp, gridBagConstraints59);

        m2LabelDp.setDisplayedMnemonic('2');
        m2LabelDp.setLabelFor(m2ListDp);
        m2LabelDp.setText("2:"); // NOI18N
        GridBagConstraints gridBagConstraints60 = new java.awt.GridBagConstraints();
        gridBagConstraints60.gridx = 0;
        gridBagConstraints60.gridy = 1;
        gridBagConstraints60.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints60.insets = new java.awt.Insets(0, 0, 0, 3);
        mNumKeysPanelDp.add(m2LabelDp, gridBagConstraints60);

        m3LabelDp.setDisplayedMnemonic('3');
        m3LabelDp.setLabelFor(m3ListDp);
        m3LabelDp.setText("3:"); // NOI18N
        GridBagConstraints gridBagConstraints61 = new java.awt.GridBagConstraints();
        gridBagConstraints61.gridx = 0;
        gridBagConstraints61.gridy = 2;
        gridBagConstraints61.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints61.insets = new java.awt.Insets(0, 0, 0, 3);
        mNumKeysPanelDp.add(m3LabelDp, gridBagConstraints61);

        m4LabelDp.setDisplayedMnemonic('4');
        m4LabelDp.setLabelFor(m4ListDp);
        m4LabelDp.setText("4:"); // NOI18N
        GridBagConstraints gridBagConstraints62 = new java.awt.GridBagConstraints();
        gridBagConstraints62.gridx = 0;
        gridBagConstraints62.gridy = 3;
        gridBagConstraints62.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints62.insets = new java.awt.Insets(0, 0, 0, 3);
        mNumKeysPanelDp.add(m4LabelDp, gridBagConstraints62);

        m5LabelDp.setDisplayedMnemonic('5');
        m5LabelDp.setLabelFor(m5ListDp);
        m5LabelDp.setText("5:"); // NOI18N
        GridBagConstraints gridBagConstraints63 = new java.awt.GridBagConstraints();
        gridBagConstraints63.gridx = 0;
        gridBagConstraints63.gridy = 4;
        gridBagConstraints63.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints63.insets = new java.awt.Insets(0, 0, 0, 3);
        mNumKeysPanelDp.add(m5LabelDp, gridBagConstraints63);

        m6LabelDp.setDisplayedMnemonic('6');
        m6LabelDp.setLabelFor(m6ListDp);
        m6LabelDp.setText("6:"); // NOI18N
        GridBagConstraints gridBagConstraints64 = new java.awt.GridBagConstraints();
        gridBagConstraints64.gridx = 0;
        gridBagConstraints64.gridy = 5;
        gridBagConstraints64.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints64.insets = new java.awt.Insets(0, 0, 0, 3);
        mNumKeysPanelDp.add(m6LabelDp, gridBagConstraints64);

        m1ListDp.setName("m1List"); // NOI18N
        GridBagConstraints gridBagConstraints65 = new java.awt.GridBagConstraints();
        gridBagConstraints65.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints65.weightx = 1.0;
        gridBagConstraints65.weighty = 1.0;
        mNumKeysPanelDp.add(m1ListDp, gridBagConstraints65);

        GridBagConstraints gridBagConstraints66 = new java.awt.GridBagConstraints();
        gridBagConstraints66.gridx = 1;
        gridBagConstraints66.gridy = 1;
        gridBagConstraints66.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints66.weightx = 1.0;
        gridBagConstraints66.weighty = 1.0;
        mNumKeysPanelDp.add(m2ListDp, gridBagConstraints66);

        GridBagConstraints gridBagConstraints67 = new java.awt.GridBagConstraints();
        gridBagConstraints67.gridx = 1;
        gridBagConstraints67.gridy = 2;
        gridBagConstraints67.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints67.weightx = 1.0;
        gridBagConstraints67.weighty = 1.0;
        mNumKeysPanelDp.add(m3ListDp, gridBagConstraints67);

        GridBagConstraints gridBagConstraints68 = new java.awt.GridBagConstraints();
        gridBagConstraints68.gridx = 1;
        gridBagConstraints68.gridy = 3;
        gridBagConstraints68.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints68.weightx = 1.0;
        gridBagConstraints68.weighty = 1.0;
        mNumKeysPanelDp.add(m4ListDp, gridBagConstraints68);

        GridBagConstraints gridBagConstraints69 = new java.awt.GridBagConstraints();
        gridBagConstraints69.gridx = 1;
        gridBagConstraints69.gridy = 4;
        gridBagConstraints69.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints69.weightx = 1.0;
        gridBagConstraints69.weighty = 1.0;
        mNumKeysPanelDp.add(m5ListDp, gridBagConstraints69);

        GridBagConstraints gridBagConstraints70 = new java.awt.GridBagConstraints();
        gridBagConstraints70.gridx = 1;
        gridBagConstraints70.gridy = 5;
        gridBagConstraints70.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints70.weightx = 1.0;
        gridBagConstraints70.weighty = 1.0;
        mNumKeysPanelDp.add(m6ListDp, gridBagConstraints70);

        mDummyLabel1Dp.setFont(new java.awt.Font("Tahoma", 0, 2));
        mDummyLabel1Dp.setText("                                             ");
        GridBagConstraints gridBagConstraints71 = new java.awt.GridBagConstraints();
        gridBagConstraints71.gridx = 0;
        gridBagConstraints71.gridy = 6;
        mNumKeysPanelDp.add(mDummyLabel1Dp, gridBagConstraints71);

        mClockCheckBoxDp.setMnemonic(ResourceBundle.getBundle("vallania/KeysDlgBundle").getString("P").charAt(0));
        mClockCheckBoxDp.setText(bundle.getString("DISPLAY CLOCK INSTEAD OF FUNCTIONS")); // NOI18N
        mClockCheckBoxDp.setToolTipText(bundle.getString("IF CHECKED THE LCD DISPLAYS DATE AND TIME INSTEAD OF THE FUNCTIONS ON THE SIX FUNCTION KEYS.")); // NOI18N
        mClockCheckBoxDp.setMargin(new java.awt.Insets(2, 0, 2, 2));
        mClockCheckBoxDp.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                mClockCheckBoxDpActionPerformed(evt);
            }
        });

        GridBagConstraints gridBagConstraints72 = new java.awt.GridBagConstraints();
        gridBagConstraints72.gridx = 1;
        gridBagConstraints72.gridy = 6;
        gridBagConstraints72.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints72.weighty = 1.0;
        mNumKeysPanelDp.add(mClockCheckBoxDp, gridBagConstraints72);

        GridBagConstraints gridBagConstraints79 = new java.awt.GridBagConstraints();
        gridBagConstraints79.gridx = 0;
        gridBagConstraints79.gridy = 0;
        gridBagConstraints79.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints79.anchor = java.awt.GridBagConstraints.NORTH;
        gridBagConstraints79.weightx = 1.0;
        gridBagConstraints79.weighty = 1.0;
        gridBagConstraints79.insets = new java.awt.Insets(5, 5, 5, 5);
        mDoublePressPanel.add(mNumKeysPanelDp, gridBagConstraints79);

        mShiftKeysPanelDp.setBorder(BorderFactory.createTitledBorder(bundle.getString("SHIFT_KEYS"))); // NOI18N
        mShiftKeysPanelDp.setName("mShiftKeysPanel"); // NOI18N
        mShiftKeysPanelDp.setLayout(new java.awt.GridBagLayout());

        mCtrlLabelDp.setDisplayedMnemonic('l');
        mCtrlLabelDp.setLabelFor(mCtrlListDp);
        mCtrlLabelDp.setText("Ctrl:"); // NOI18N
        GridBagConstraints gridBagConstraints73 = new java.awt.GridBagConstraints();
        gridBagConstraints73.gridx = 0;
        gridBagConstraints73.gridy = 0;
        gridBagConstraints73.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints73.insets = new java.awt.Insets(0, 0, 0, 3);
        mShiftKeysPanelDp.add(mCtrlLabelDp, gridBagConstraints73);

        mAltLabelDp.setLabelFor(mAltListDp);
        mAltLabelDp.setText("Alt:"); // NOI18N
        GridBagConstraints gridBagConstraints74 = new java.awt.GridBagConstraints();
        gridBagConstraints74.gridx = 0;
        gridBagConstraints74.gridy = 1;
        gridBagConstraints74.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints74.insets = new java.awt.Insets(0, 0, 0, 3);
        mShiftKeysPanelDp.add(mAltLabelDp, gridBagConstraints74);

        mShiftLabelDp.setLabelFor(mShiftListDp);
        mShiftLabelDp.setText("Shift:"); // NOI18N
        GridBagConstraints gridBagConstraints75 = new java.awt.GridBagConstraints();
        gridBagConstraints75.gridx = 0;
        gridBagConstraints75.gridy = 2;
        gridBagConstraints75.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints75.insets = new java.awt.Insets(0, 0, 0, 3);
        mShiftKeysPanelDp.add(mShiftLabelDp, gridBagConstraints75);

        mEscLabelDp.setLabelFor(mEscListDp);
        mEscLabelDp.setText("Esc:"); // NOI18N
        GridBagConstraints gridBagConstraints76 = new java.awt.GridBagConstraints();
        gridBagConstraints76.gridx = 0;
        gridBagConstraints76.gridy = 3;
        gridBagConstraints76.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints76.insets = new java.awt.Insets(0, 0, 0, 3);
        mShiftKeysPanelDp.add(mEscLabelDp, gridBagConstraints76);

        mDummyLabel2Dp.setFont(new java.awt.Font("Tahoma", 0, 2));
        mDummyLabel2Dp.setText("                                             ");
        GridBagConstraints gridBagConstraints77 = new java.awt.GridBagConstraints();
        gridBagConstraints77.gridx = 0;
        gridBagConstraints77.gridy = 4;
        mShiftKeysPanelDp.add(mDummyLabel2Dp, gridBagConstraints77);

        GridBagConstraints gridBagConstraints80 = new java.awt.GridBagConstraints();
        gridBagConstraints80.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints80.weightx = 1.0;
        gridBagConstraints80.weighty = 1.0;
        mShiftKeysPanelDp.add(mCtrlListDp, gridBagConstraints80);

        GridBagConstraints gridBagConstraints81 = new java.awt.GridBagConstraints();
        gridBagConstraints81.gridx = 1;
        gridBagConstraints81.gridy = 1;
        gridBagConstraints81.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints81.weightx = 1.0;
        gridBagConstraints81.weighty = 1.0;
        mShiftKeysPanelDp.add(mAltListDp, gridBagConstraints81);

        GridBagConstraints gridBagConstraints82 = new java.awt.GridBagConstraints();
        gridBagConstraints82.gridx = 1;
        gridBagConstraints82.gridy = 2;
        gridBagConstraints82.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints82.weightx = 1.0;
        gridBagConstraints82.weighty = 1.0;
        mShiftKeysPanelDp.add(mShiftListDp, gridBagConstraints82);

        GridBagConstraints gridBagConstraints83 = new java.awt.GridBagConstraints();
        gridBagConstraints83.gridx = 1;
        gridBagConstraints83.gridy = 3;
        gridBagConstraints83.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints83.weightx = 1.0;
        gridBagConstraints83.weighty = 1.0;
        mShiftKeysPanelDp.add(mEscListDp, gridBagConstraints83);

        GridBagConstraints gridBagConstraints84 = new java.awt.GridBagConstraints();
        gridBagConstraints84.gridx = 0;
        gridBagConstraints84.gridy = 1;
        gridBagConstraints84.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints84.weightx = 1.0;
        gridBagConstraints84.weighty = 1.0;
        gridBagConstraints84.insets = new java.awt.Insets(5, 5, 5, 5);
        mDoublePressPanel.add(mShiftKeysPanelDp, gridBagConstraints84);

        mSightKeysPanelDp.setBorder(BorderFactory.createTitledBorder(bundle.getString("VIEW_KEYS"))); // NOI18N
        mSightKeysPanelDp.setName("mSightKeysPanel"); // NOI18N
        mSightKeysPanelDp.setLayout(new java.awt.GridBagLayout());

        mFrontLabelDp.setLabelFor(mFrontListDp);
        mFrontLabelDp.setText("Front:"); // NOI18N
        GridBagConstraints gridBagConstraints85 = new java.awt.GridBagConstraints();
        gridBagConstraints85.gridx = 0;
        gridBagConstraints85.gridy = 0;
        gridBagConstraints85.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints85.insets = new java.awt.Insets(0, 0, 0, 3);
        mSightKeysPanelDp.add(mFrontLabelDp, gridBagConstraints85);

        mRightLabelDp.setDisplayedMnemonic('r');
        mRightLabelDp.setLabelFor(mRightListDp);
        mRightLabelDp.setText("Right:"); // NOI18N
        GridBagConstraints gridBagConstraints86 = new java.awt.GridBagConstraints();
        gridBagConstraints86.gridx = 0;
        gridBagConstraints86.gridy = 1;
        gridBagConstraints86.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints86.insets = new java.awt.Insets(0, 0, 0, 3);
        mSightKeysPanelDp.add(mRightLabelDp, gridBagConstraints86);

        mTopLabelDp.setLabelFor(mTopListDp);
        mTopLabelDp.setText("Top:"); // NOI18N
        GridBagConstraints gridBagConstraints87 = new java.awt.GridBagConstraints();
        gridBagConstraints87.gridx = 0;
        gridBagConstraints87.gridy = 2;
        gridBagConstraints87.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints87.insets = new java.awt.Insets(0, 0, 0, 3);
        mSightKeysPanelDp.add(mTopLabelDp, gridBagConstraints87);

        mDummyLabel3Dp.setFont(new java.awt.Font("Tahoma", 0, 2));
        mDummyLabel3Dp.setText("                                             ");
        GridBagConstraints gridBagConstraints88 = new java.awt.GridBagConstraints();
        gridBagConstraints88.gridx = 0;
        gridBagConstraints88.gridy = 3;
        mSightKeysPanelDp.add(mDummyLabel3Dp, gridBagConstraints88);

        mAutoFitCheckBoxDp.setMnemonic('m');
        mAutoFitCheckBoxDp.setText(bundle.getString("PERFORM AUTOMATIC FIT")); // NOI18N
        mAutoFitCheckBoxDp.setToolTipText(bundle.getString("ADDITIONAL_FIT")); // NOI18N
        mAutoFitCheckBoxDp.setMargin(new java.awt.Insets(2, 0, 2, 2));
        mAutoFitCheckBoxDp.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                mAutoFitCheckBoxDpActionPerformed(evt);
            }
        });

        GridBagConstraints gridBagConstraints89 = new java.awt.GridBagConstraints();
        gridBagConstraints89.gridx = 1;
        gridBagConstraints89.gridy = 3;
        gridBagConstraints89.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints89.weighty = 1.0;
        mSightKeysPanelDp.add(mAutoFitCheckBoxDp, gridBagConstraints89);

        GridBagConstraints gridBagConstraints90 = new java.awt.GridBagConstraints();
        gridBagConstraints90.gridx = 1;
        gridBagConstraints90.gridy = 0;
        gridBagConstraints90.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints90.weightx = 1.0;
        gridBagConstraints90.weighty = 1.0;
        mSightKeysPanelDp.add(mFrontListDp, gridBagConstraints90);

        GridBagConstraints gridBagConstraints91 = new java.awt.GridBagConstraints();
        gridBagConstraints91.gridx = 1;
        gridBagConstraints91.gridy = 1;
        gridBagConstraints91.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints91.weightx = 1.0;
        gridBagConstraints91.weighty = 1.0;
        mSightKeysPanelDp.add(mRightListDp, gridBagConstraints91);

        GridBagConstraints gridBagConstraints92 = new java.awt.GridBagConstraints();
        gridBagConstraints92.gridx = 1;
        gridBagConstraints92.gridy = 2;
        gridBagConstraints92.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints92.weightx = 1.0;
        gridBagConstraints92.weighty = 1.0;
        mSightKeysPanelDp.add(mTopListDp, gridBagConstraints92);

        GridBagConstraints gridBagConstraints93 = new java.awt.GridBagConstraints();
        gridBagConstraints93.gridx = 0;
        gridBagConstraints93.gridy = 2;
        gridBagConstraints93.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints93.weightx = 1.0;
        gridBagConstraints93.weighty = 1.0;
        gridBagConstraints93.insets = new java.awt.Insets(5, 5, 5, 5);
        mDoublePressPanel.add(mSightKeysPanelDp, gridBagConstraints93);

        mOtherKeysPanelDp.setBorder(BorderFactory.createTitledBorder(bundle.getString("OTHER_KEYS"))); // NOI18N
        mOtherKeysPanelDp.setName("mOtherKeysPanel"); // NOI18N
        mOtherKeysPanelDp.setLayout(new java.awt.GridBagLayout());

        mFitLabelDp.setDisplayedMnemonic('f');
        mFitLabelDp.setLabelFor(mFitListDp);
        mFitLabelDp.setText("Fit:"); // NOI18N
        GridBagConstraints gridBagConstraints94 = new java.awt.GridBagConstraints();
        gridBagConstraints94.gridx = 0;
        gridBagConstraints94.gridy = 0;
        gridBagConstraints94.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints94.insets = new java.awt.Insets(0, 0, 0, 3);
        mOtherKeysPanelDp.add(mFitLabelDp, gridBagConstraints94);

        m2D3DLabelDp.setLabelFor(m2D3DListDp);
        m2D3DLabelDp.setText("2D/3D:"); // NOI18N
        GridBagConstraints gridBagConstraints95 = new java.awt.GridBagConstraints();
        gridBagConstraints95.gridx = 0;
        gridBagConstraints95.gridy = 1;
        gridBagConstraints95.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints95.insets = new java.awt.Insets(0, 0, 0, 3);
        mOtherKeysPanelDp.add(m2D3DLabelDp, gridBagConstraints95);

        mPanelLabelDp.setDisplayedMnemonic('p');
        mPanelLabelDp.setLabelFor(mPanelListDp);
        mPanelLabelDp.setText("Panel:"); // NOI18N
        GridBagConstraints gridBagConstraints96 = new java.awt.GridBagConstraints();
        gridBagConstraints96.gridx = 0;
        gridBagConstraints96.gridy = 2;
        gridBagConstraints96.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints96.insets = new java.awt.Insets(0, 0, 0, 3);
        mOtherKeysPanelDp.add(mPanelLabelDp, gridBagConstraints96);

        mMenueLabelDp.setDisplayedMnemonic('m');
        mMenueLabelDp.setLabelFor(mMenuListDp);
        mMenueLabelDp.setText("Menue:"); // NOI18N
        GridBagConstraints gridBagConstraints97 = new java.awt.GridBagConstraints();
        gridBagConstraints97.gridx = 0;
        gridBagConstraints97.gridy = 3;
        gridBagConstraints97.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints97.insets = new java.awt.Insets(0, 5, 0, 3);
        mOtherKeysPanelDp.add(mMenueLabelDp, gridBagConstraints97);

        mDummyLabel4Dp.setFont(new java.awt.Font("Tahoma", 0, 2));
        mDummyLabel4Dp.setText("                                             ");
        GridBagConstraints gridBagConstraints98 = new java.awt.GridBagConstraints();
        gridBagConstraints98.gridx = 0;
        gridBagConstraints98.gridy = 4;
        mOtherKeysPanelDp.add(mDummyLabel4Dp, gridBagConstraints98);

        GridBagConstraints gridBagConstraints99 = new java.awt.GridBagConstraints();
        gridBagConstraints99.gridx = 1;
        gridBagConstraints99.gridy = 0;
        gridBagConstraints99.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints99.weightx = 1.0;
        gridBagConstraints99.weighty = 1.0;
        mOtherKeysPanelDp.add(mFitListDp, gridBagConstraints99);

        GridBagConstraints gridBagConstraints100 = new java.awt.GridBagConstraints();
        gridBagConstraints100.gridx = 1;
        gridBagConstraints100.gridy = 1;
        gridBagConstraints100.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints100.weightx = 1.0;
        gridBagConstraints100.weighty = 1.0;
        mOtherKeysPanelDp.add(m2D3DListDp, gridBagConstraints100);

        GridBagConstraints gridBagConstraints101 = new java.awt.GridBagConstraints();
        gridBagConstraints101.gridx = 1;
        gridBagConstraints101.gridy = 2;
        gridBagConstraints101.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints101.weightx = 1.0;
        gridBagConstraints101.weighty = 1.0;
        mOtherKeysPanelDp.add(mPanelListDp, gridBagConstraints101);

        GridBagConstraints gridBagConstraints102 = new java.awt.GridBagConstraints();
        gridBagConstraints102.gridx = 1;
        gridBagConstraints102.gridy = 3;
        gridBagConstraints102.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints102.weightx = 1.0;
        gridBagConstraints102.weighty = 1.0;
        mOtherKeysPanelDp.add(mMenuListDp, gridBagConstraints102);

        GridBagConstraints gridBagConstraints103 = new java.awt.GridBagConstraints();
        gridBagConstraints103.gridx = 0;
        gridBagConstraints103.gridy = 3;
        gridBagConstraints103.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints103.weightx = 1.0;
        gridBagConstraints103.weighty = 1.0;
        gridBagConstraints103.insets = new java.awt.Insets(5, 5, 5, 5);
        mDoublePressPanel.add(mOtherKeysPanelDp, gridBagConstraints103);

        // Added second, so this is tab index 1.
        mKeysTabbedPane.addTab(bundle.getString("DOUBLE_PRESS"), null, mDoublePressPanel, bundle.getString("DoublePressTP")); // NOI18N

        GridBagConstraints gridBagConstraints115 = new java.awt.GridBagConstraints();
        gridBagConstraints115.gridx = 1;
        gridBagConstraints115.gridy = 0;
        gridBagConstraints115.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints115.weightx = 1.0;
        gridBagConstraints115.weighty = 1.0;
        gridBagConstraints115.insets = new java.awt.Insets(5, 5, 5, 5);
        mKeysPanel.add(mKeysTabbedPane, gridBagConstraints115);

        GridBagConstraints gridBagConstraints117 = new java.awt.GridBagConstraints();
        gridBagConstraints117.gridx = 1;
        gridBagConstraints117.gridy = 0;
        gridBagConstraints117.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints117.weightx = 1.0;
        gridBagConstraints117.weighty = 1.0;
        gridBagConstraints117.insets = new java.awt.Insets(5, 5, 5, 5);
        getContentPane().add(mKeysPanel, gridBagConstraints117);

        // Holds the left and right wheel lists and the gesture group; it is shown only while the
        // wheel switch is on.
        mWheelPanel.setBorder(BorderFactory.createTitledBorder(bundle.getString("WHEEL_MOVEMENT"))); // NOI18N
        mWheelPanel.setName("mWheelPanel"); // NOI18N
        mWheelPanel.setLayout(new java.awt.GridBagLayout());

        // Wrapper with an empty title, so setListToolTip uses the title of mWheelPanel for the
        // lists inside it.
        mDummyPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1)));
        mDummyPanel.setName("mDummyPanel"); // NOI18N
        mDummyPanel.setLayout(new java.awt.GridBagLayout());

        mWheelLeftLabel.setIcon(new javax.swing.ImageIcon(getClass().getResource("/pics/wg_l.png"))); // NOI18N
        mWheelLeftLabel.setLabelFor(mWheelLeftList);
        mWheelLeftLabel.setText(":"); // NOI18N
        GridBagConstraints gridBagConstraints104 = new java.awt.GridBagConstraints();
        gridBagConstraints104.gridx = 0;
        gridBagConstraints104.gridy = 0;
        gridBagConstraints104.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints104.insets = new java.awt.Insets(0, 0, 0, 3);
        mDummyPanel.add(mWheelLeftLabel, gridBagConstraints104);

        mWheelRightLabel.setDisplayedMnemonic('g');
        mWheelRightLabel.setIcon(new javax.swing.ImageIcon(getClass().getResource("/pics/wg_r.png"))); // NOI18N
        mWheelRightLabel.setLabelFor(mWheelRightList);
        mWheelRightLabel.setText(":"); // NOI18N
        GridBagConstraints gridBagConstraints105 = new java.awt.GridBagConstraints();
        gridBagConstraints105.gridx = 0;
        gridBagConstraints105.gridy = 1;
        gridBagConstraints105.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints105.insets = new java.awt.Insets(0, 0, 0, 3);
        mDummyPanel.add(mWheelRightLabel, gridBagConstraints105);

        mDummyLabel20.setFont(new java.awt.Font("Tahoma", 0, 2));
        mDummyLabel20.setText("                                             ");
        GridBagConstraints gridBagConstraints112 = new java.awt.GridBagConstraints();
        gridBagConstraints112.gridx = 0;
        gridBagConstraints112.gridy = 8;
        mDummyPanel.add(mDummyLabel20, gridBagConstraints112);

        mWheelLeftList.setName("wheel"); // NOI18N
        // Selection changes call enDisableGestures. The focus adapter selects row 0 on focus gain
        // and clears the selection on focus loss, so entering or leaving a wheel list re-evaluates
        // the gesture group.
        mWheelLeftList.addListSelectionListener(new javax.swing.event.ListSelectionListener() {
            public void valueChanged(javax.swing.event.ListSelectionEvent evt) {
                mWheelLeftListValueChanged(evt);
            }
        });

        GridBagConstraints gridBagConstraints30a = new java.awt.GridBagConstraints();
        gridBagConstraints30a.gridx = 1;
        gridBagConstraints30a.gridy = 0;
        gridBagConstraints30a.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints30a.weightx = 1.0;
        gridBagConstraints30a.weighty = 1.0;
        mDummyPanel.add(mWheelLeftList, gridBagConstraints30a);

        mWheelRightList.setName("wheel"); // NOI18N
        mWheelRightList.addListSelectionListener(new javax.swing.event.ListSelectionListener() {
            public void valueChanged(javax.swing.event.ListSelectionEvent evt) {
                mWheelRightListValueChanged(evt);
            }
        });

        GridBagConstraints gridBagConstraints105a = new java.awt.GridBagConstraints();
        gridBagConstraints105a.gridx = 1;
        gridBagConstraints105a.gridy = 1;
        gridBagConstraints105a.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints105a.weightx = 1.0;
        gridBagConstraints105a.weighty = 1.0;
        mDummyPanel.add(mWheelRightList, gridBagConstraints105a);

        GridBagConstraints gridBagConstraints100a = new java.awt.GridBagConstraints();
        gridBagConstraints100a.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints100a.weightx = 1.0;
        gridBagConstraints100a.weighty = 1.0;
        gridBagConstraints100a.insets = new java.awt.Insets(0, 5, 0, 5);
        mWheelPanel.add(mDummyPanel, gridBagConstraints100a);

        mGesturesPanel.setBorder(BorderFactory.createTitledBorder(bundle.getString("GESTURES"))); // NOI18N
        mGesturesPanel.setName("Keys"); // NOI18N
        mGesturesPanel.setLayout(new java.awt.GridBagLayout());

        mLLabel.setIcon(new javax.swing.ImageIcon(getClass().getResource("/pics/wg_l.png"))); // NOI18N
        mLLabel.setLabelFor(mLList);
        mLLabel.setText(":"); // NOI18N
        GridBagConstraints gridBagConstraints107 = new java.awt.GridBagConstraints();
        gridBagConstraints107.gridx = 0;
        gridBagConstraints107.gridy = 0;
        gridBagConstraints107.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints107.insets = new java.awt.Insets(0, 0, 0, 3);
        mGesturesPanel.add(mLLabel, gridBagConstraints107);

        mRLabel.setDisplayedMnemonic('g');
        mRLabel.setIcon(new javax.swing.ImageIcon(getClass().getResource("/pics/wg_r.png"))); // NOI18N
        mRLabel.setLabelFor(mRList);
        mRLabel.setText(":"); // NOI18N
        GridBagConstraints gridBagConstraints108 = new java.awt.GridBagConstraints();
        gridBagConstraints108.gridx = 0;
        gridBagConstraints108.gridy = 1;
        gridBagConstraints108.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints108.insets = new java.awt.Insets(0, 0, 0, 3);
        mGesturesPanel.add(mRLabel, gridBagConstraints108);

        mLrLabel.setIcon(new javax.swing.ImageIcon(getClass().getResource("/pics/wg_lr.png"))); // NOI18N
        mLrLabel.setLabelFor(mLrList);
        mLrLabel.setText(":"); // NOI18N
        GridBagConstraints gridBagConstraints109 = new java.awt.GridBagConstraints();
        gridBagConstraints109.gridx = 0;
        gridBagConstraints109.gridy = 2;
        gridBagConstraints109.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints109.insets = new java.awt.Insets(0, 0, 0, 3);
        mGesturesPanel.add(mLrLabel, gridBagConstraints109);

        mRlLabel.setIcon(new javax.swing.ImageIcon(getClass().getResource("/pics/wg_rl.png"))); // NOI18N
        mRlLabel.setLabelFor(mRlList);
        mRlLabel.setText(":"); // NOI18N
        GridBagConstraints gridBagConstraints110 = new java.awt.GridBagConstraints();
        gridBagConstraints110.gridx = 0;
        gridBagConstraints110.gridy = 3;
        gridBagConstraints110.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints110.insets = new java.awt.Insets(0, 0, 0, 3);
        mGesturesPanel.add(mRlLabel, gridBagConstraints110);

        // The LRL and RLR rows are placed at rows 6 and 7, below LL and RR, and the constructor
        // hides them.
        mLrlLabel.setIcon(new javax.swing.ImageIcon(getClass().getResource("/pics/wg_lrl.png"))); // NOI18N
        mLrlLabel.setLabelFor(mLrlList);
        mLrlLabel.setText(":"); // NOI18N
        GridBagConstraints gridBagConstraints111 = new java.awt.GridBagConstraints();
        gridBagConstraints111.gridx = 0;
        gridBagConstraints111.gridy = 6;
        gridBagConstraints111.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints111.insets = new java.awt.Insets(0, 0, 0, 3);
        mGesturesPanel.add(mLrlLabel, gridBagConstraints111);

        mRlrLabel.setIcon(new javax.swing.ImageIcon(getClass().getResource("/pics/wg_rlr.png"))); // NOI18N
        mRlrLabel.setLabelFor(mRlrList);
        mRlrLabel.setText(":"); // NOI18N
        GridBagConstraints gridBagConstraints113 = new java.awt.GridBagConstraints();
        gridBagConstraints113.gridx = 0;
        gridBagConstraints113.gridy = 7;
        gridBagConstraints113.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints113.insets = new java.awt.Insets(0, 0, 0, 3);
        mGesturesPanel.add(mRlrLabel, gridBagConstraints113);

        mLlLabel.setIcon(new javax.swing.ImageIcon(getClass().getResource("/pics/wg_ll.png"))); // NOI18N
        mLlLabel.setLabelFor(mLlList);
        mLlLabel.setText(":"); // NOI18N
        GridBagConstraints gridBagConstraints106 = new java.awt.GridBagConstraints();
        gridBagConstraints106.gridx = 0;
        gridBagConstraints106.gridy = 4;
        gridBagConstraints106.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints106.insets = new java.awt.Insets(0, 0, 0, 3);
        mGesturesPanel.add(mLlLabel, gridBagConstraints106);

        mRrLabel.setIcon(new javax.swing.ImageIcon(getClass().getResource("/pics/wg_rr.png"))); // NOI18N
        mRrLabel.setLabelFor(mRrList);
        mRrLabel.setText(":"); // NOI18N
        GridBagConstraints gridBagConstraints115a = new java.awt.GridBagConstraints();
        gridBagConstraints115a.gridx = 0;
        gridBagConstraints115a.gridy = 5;
        gridBagConstraints115a.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints115a.insets = new java.awt.Insets(0, 0, 0, 3);
        mGesturesPanel.add(mRrLabel, gridBagConstraints115a);

        mDummyLabel21.setFont(new java.awt.Font("Tahoma", 0, 2));
        mDummyLabel21.setText("                                             ");
        GridBagConstraints gridBagConstraints122 = new java.awt.GridBagConstraints();
        gridBagConstraints122.gridx = 0;
        gridBagConstraints122.gridy = 8;
        mGesturesPanel.add(mDummyLabel21, gridBagConstraints122);

        mLList.setName("wheel"); // NOI18N

        GridBagConstraints gridBagConstraints100b = new java.awt.GridBagConstraints();
        gridBagConstraints100b.gridx = 1;
        gridBagConstraints100b.gridy = 0;
        gridBagConstraints100b.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints100b.weightx = 1.0;
        gridBagConstraints100b.weighty = 1.0;
        mGesturesPanel.add(mLList, gridBagConstraints100b);

        mRList.setName("wheel"); // NOI18N

        GridBagConstraints gridBagConstraints105b = new java.awt.GridBagConstraints();
        gridBagConstraints105b.gridx = 1;
        gridBagConstraints105b.gridy = 1;
        gridBagConstraints105b.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints105b.weightx = 1.0;
        gridBagConstraints105b.weighty = 1.0;
        mGesturesPanel.add(mRList, gridBagConstraints105b);

        GridBagConstraints gridBagConstraints109b = new java.awt.GridBagConstraints();
        gridBagConstraints109b.gridx = 1;
        gridBagConstraints109b.gridy = 2;
        gridBagConstraints109b.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints109b.weightx = 1.0;
        gridBagConstraints109b.weighty = 1.0;
        mGesturesPanel.add(mLrList, gridBagConstraints109b);

        GridBagConstraints gridBagConstraints110b = new java.awt.GridBagConstraints();
        gridBagConstraints110b.gridx = 1;
        gridBagConstraints110b.gridy = 3;
        gridBagConstraints110b.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints110b.weightx = 1.0;
        gridBagConstraints110b.weighty = 1.0;
        mGesturesPanel.add(mRlList, gridBagConstraints110b);

        GridBagConstraints gridBagConstraints111b = new java.awt.GridBagConstraints();
        gridBagConstraints111b.gridx = 1;
        gridBagConstraints111b.gridy = 6;
        gridBagConstraints111b.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints111b.weightx = 1.0;
        gridBagConstraints111b.weighty = 1.0;
        mGesturesPanel.add(mLrlList, gridBagConstraints111b);

        GridBagConstraints gridBagConstraints113b = new java.awt.GridBagConstraints();
        gridBagConstraints113b.gridx = 1;
        gridBagConstraints113b.gridy = 7;
        gridBagConstraints113b.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints113b.weightx = 1.0;
        gridBagConstraints113b.weighty = 1.0;
        mGesturesPanel.add(mRlrList, gridBagConstraints113b);

        GridBagConstraints gridBagConstraints106b = new java.awt.GridBagConstraints();
        gridBagConstraints106b.gridx = 1;
        gridBagConstraints106b.gridy = 4;
        gridBagConstraints106b.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints106b.weightx = 1.0;
        gridBagConstraints106b.weighty = 1.0;
        mGesturesPanel.add(mLlList, gridBagConstraints106b);

        GridBagConstraints gridBagConstraints115b = new java.awt.GridBagConstraints();
        gridBagConstraints115b.gridx = 1;
        gridBagConstraints115b.gridy = 5;
        gridBagConstraints115b.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints115b.weightx = 1.0;
        gridBagConstraints115b.weighty = 1.0;
        mGesturesPanel.add(mRrList, gridBagConstraints115b);

        GridBagConstraints gridBagConstraints101b = new java.awt.GridBagConstraints();
        gridBagConstraints101b.gridx = 0;
        gridBagConstraints101b.gridy = 1;
        gridBagConstraints101b.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints101b.weightx = 1.0;
        gridBagConstraints101b.weighty = 1.0;
        gridBagConstraints101b.insets = new java.awt.Insets(5, 5, 5, 5);
        mWheelPanel.add(mGesturesPanel, gridBagConstraints101b);

        GridBagConstraints gridBagConstraints116 = new java.awt.GridBagConstraints();
        gridBagConstraints116.gridx = 1;
        gridBagConstraints116.gridy = 1;
        gridBagConstraints116.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints116.anchor = java.awt.GridBagConstraints.NORTH;
        gridBagConstraints116.weightx = 1.0;
        gridBagConstraints116.weighty = 0.1;
        gridBagConstraints116.insets = new java.awt.Insets(5, 5, 5, 5);
        getContentPane().add(mWheelPanel, gridBagConstraints116);

        // Outer wheel-slot panel; its inner wrapper has an empty title, so the slot lists' tips
        // use this panel's title.
        mWheelSlotsPanel.setBorder(BorderFactory.createTitledBorder(bundle.getString("WHEEL_SLOTS"))); // NOI18N
        mWheelSlotsPanel.setName("mWheelSlotsPanel"); // NOI18N
        mWheelSlotsPanel.setLayout(new java.awt.GridBagLayout());

        mWheelSlotsDummyPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1)));
        mWheelSlotsDummyPanel.setName("mWheelSlotsDummyPanel"); // NOI18N
        mWheelSlotsDummyPanel.setLayout(new java.awt.GridBagLayout());

        // The labels take column 0, rows 0 to 27. They are added before all lists, which does not
        // affect the slot names, because only lists are counted.
        mWs01Label.setDisplayedMnemonic('0');
        mWs01Label.setLabelFor(mWs01List);
        mWs01Label.setText("01:"); // NOI18N
        GridBagConstraints gridBagConstraints128 = new java.awt.GridBagConstraints();
        gridBagConstraints128.gridx = 0;
        gridBagConstraints128.gridy = 0;
        gridBagConstraints128.insets = new java.awt.Insets(0, 5, 0, 3);
        mWheelSlotsDummyPanel.add(mWs01Label, gridBagConstraints128);

        mWs02Label.setLabelFor(mWs02List);
        mWs02Label.setText("02:"); // NOI18N
        GridBagConstraints gridBagConstraints129 = new java.awt.GridBagConstraints();
        gridBagConstraints129.gridx = 0;
        gridBagConstraints129.gridy = 1;
        gridBagConstraints129.insets = new java.awt.Insets(0, 5, 0, 3);
        mWheelSlotsDummyPanel.add(mWs02Label, gridBagConstraints129);

        mWs03Label.setLabelFor(mWs03List);
        mWs03Label.setText("03:"); // NOI18N
        GridBagConstraints gridBagConstraints130 = new java.awt.GridBagConstraints();
        gridBagConstraints130.gridx = 0;
        gridBagConstraints130.gridy = 2;
        gridBagConstraints130.insets = new java.awt.Insets(0, 5, 0, 3);
        mWheelSlotsDummyPanel.add(mWs03Label, gridBagConstraints130);

        mWs04Label.setLabelFor(mWs04List);
        mWs04Label.setText("04:"); // NOI18N
        GridBagConstraints gridBagConstraints131 = new java.awt.GridBagConstraints();
        gridBagConstraints131.gridx = 0;
        gridBagConstraints131.gridy = 3;
        gridBagConstraints131.insets = new java.awt.Insets(0, 5, 0, 3);
        mWheelSlotsDummyPanel.add(mWs04Label, gridBagConstraints131);

        mWs05Label.setLabelFor(mWs05List);
        mWs05Label.setText("05:"); // NOI18N
        GridBagConstraints gridBagConstraints132 = new java.awt.GridBagConstraints();
        gridBagConstraints132.gridx = 0;
        gridBagConstraints132.gridy = 4;
        gridBagConstraints132.insets = new java.awt.Insets(0, 5, 0, 3);
        mWheelSlotsDummyPanel.add(mWs05Label, gridBagConstraints132);

        mWs06Label.setLabelFor(mWs06List);
        mWs06Label.setText("06:"); // NOI18N
        GridBagConstraints gridBagConstraints133 = new java.awt.GridBagConstraints();
        gridBagConstraints133.gridx = 0;
        gridBagConstraints133.gridy = 5;
        gridBagConstraints133.insets = new java.awt.Insets(0, 5, 0, 3);
        mWheelSlotsDummyPanel.add(mWs06Label, gridBagConstraints133);

        mWs07Label.setDisplayedMnemonic('7');
        mWs07Label.setLabelFor(mWs07List);
        mWs07Label.setText("07:"); // NOI18N
        GridBagConstraints gridBagConstraints134 = new java.awt.GridBagConstraints();
        gridBagConstraints134.gridx = 0;
        gridBagConstraints134.gridy = 6;
        gridBagConstraints134.insets = new java.awt.Insets(0, 5, 0, 3);
        mWheelSlotsDummyPanel.add(mWs07Label, gridBagConstraints134);

        mWs08Label.setDisplayedMnemonic('8');
        mWs08Label.setLabelFor(mWs08List);
        mWs08Label.setText("08:"); // NOI18N
        GridBagConstraints gridBagConstraints135 = new java.awt.GridBagConstraints();
        gridBagConstraints135.gridx = 0;
        gridBagConstraints135.gridy = 7;
        gridBagConstraints135.insets = new java.awt.Insets(0, 5, 0, 3);
        mWheelSlotsDummyPanel.add(mWs08Label, gridBagConstraints135);

        mWs09Label.setDisplayedMnemonic('9');
        mWs09Label.setLabelFor(mWs09List);
        mWs09Label.setText("09:"); // NOI18N
        GridBagConstraints gridBagConstraints136 = new java.awt.GridBagConstraints();
        gridBagConstraints136.gridx = 0;
        gridBagConstraints136.gridy = 8;
        gridBagConstraints136.insets = new java.awt.Insets(0, 5, 0, 3);
        mWheelSlotsDummyPanel.add(mWs09Label, gridBagConstraints136);

        mWs10Label.setLabelFor(mWs10List);
        mWs10Label.setText("10:"); // NOI18N
        GridBagConstraints gridBagConstraints137 = new java.awt.GridBagConstraints();
        gridBagConstraints137.gridx = 0;
        gridBagConstraints137.gridy = 9;
        gridBagConstraints137.insets = new java.awt.Insets(0, 5, 0, 3);
        mWheelSlotsDummyPanel.add(mWs10Label, gridBagConstraints137);

        mWs11Label.setLabelFor(mWs11List);
        mWs11Label.setText("11:"); // NOI18N
        GridBagConstraints gridBagConstraints138 = new java.awt.GridBagConstraints();
        gridBagConstraints138.gridx = 0;
        gridBagConstraints138.gridy = 10;
        gridBagConstraints138.insets = new java.awt.Insets(0, 5, 0, 3);
        mWheelSlotsDummyPanel.add(mWs11Label, gridBagConstraints138);

        mWs12Label.setLabelFor(mWs12List);
        mWs12Label.setText("12:"); // NOI18N
        GridBagConstraints gridBagConstraints139 = new java.awt.GridBagConstraints();
        gridBagConstraints139.gridx = 0;
        gridBagConstraints139.gridy = 11;
        gridBagConstraints139.insets = new java.awt.Insets(0, 5, 0, 3);
        mWheelSlotsDummyPanel.add(mWs12Label, gridBagConstraints139);

        mWs13Label.setLabelFor(mWs13List);
        mWs13Label.setText("13:"); // NOI18N
        GridBagConstraints gridBagConstraints140 = new java.awt.GridBagConstraints();
        gridBagConstraints140.gridx = 0;
        gridBagConstraints140.gridy = 12;
        gridBagConstraints140.insets = new java.awt.Insets(0, 5, 0, 3);
        mWheelSlotsDummyPanel.add(mWs13Label, gridBagConstraints140);

        mWs14Label.setLabelFor(mWs14List);
        mWs14Label.setText("14:"); // NOI18N
        GridBagConstraints gridBagConstraints141 = new java.awt.GridBagConstraints();
        gridBagConstraints141.gridx = 0;
        gridBagConstraints141.gridy = 13;
        gridBagConstraints141.insets = new java.awt.Insets(0, 5, 0, 3);
        mWheelSlotsDummyPanel.add(mWs14Label, gridBagConstraints141);

        mWs15Label.setLabelFor(mWs15List);
        mWs15Label.setText("15:"); // NOI18N
        GridBagConstraints gridBagConstraints142 = new java.awt.GridBagConstraints();
        gridBagConstraints142.gridx = 0;
        gridBagConstraints142.gridy = 14;
        gridBagConstraints142.insets = new java.awt.Insets(0, 5, 0, 3);
        mWheelSlotsDummyPanel.add(mWs15Label, gridBagConstraints142);

        mWs16Label.setLabelFor(mWs16List);
        mWs16Label.setText("16:"); // NOI18N
        GridBagConstraints gridBagConstraints143 = new java.awt.GridBagConstraints();
        gridBagConstraints143.gridx = 0;
        gridBagConstraints143.gridy = 15;
        gridBagConstraints143.insets = new java.awt.Insets(0, 5, 0, 3);
        mWheelSlotsDummyPanel.add(mWs16Label, gridBagConstraints143);

        mWs17Label.setLabelFor(mWs17List);
        mWs17Label.setText("17:"); // NOI18N
        GridBagConstraints gridBagConstraints144 = new java.awt.GridBagConstraints();
        gridBagConstraints144.gridx = 0;
        gridBagConstraints144.gridy = 16;
        gridBagConstraints144.insets = new java.awt.Insets(0, 5, 0, 3);
        mWheelSlotsDummyPanel.add(mWs17Label, gridBagConstraints144);

        mWs18Label.setLabelFor(mWs18List);
        mWs18Label.setText("18:"); // NOI18N
        GridBagConstraints gridBagConstraints145 = new java.awt.GridBagConstraints();
        gridBagConstraints145.gridx = 0;
        gridBagConstraints145.gridy = 17;
        gridBagConstraints145.insets = new java.awt.Insets(0, 5, 0, 3);
        mWheelSlotsDummyPanel.add(mWs18Label, gridBagConstraints145);

        mWs19Label.setLabelFor(mWs19List);
        mWs19Label.setText("19:"); // NOI18N
        GridBagConstraints gridBagConstraints146 = new java.awt.GridBagConstraints();
        gridBagConstraints146.gridx = 0;
        gridBagConstraints146.gridy = 18;
        gridBagConstraints146.insets = new java.awt.Insets(0, 5, 0, 3);
        mWheelSlotsDummyPanel.add(mWs19Label, gridBagConstraints146);

        mWs20Label.setLabelFor(mWs20List);
        mWs20Label.setText("20:"); // NOI18N
        GridBagConstraints gridBagConstraints147 = new java.awt.GridBagConstraints();
        gridBagConstraints147.gridx = 0;
        gridBagConstraints147.gridy = 19;
        gridBagConstraints147.insets = new java.awt.Insets(0, 5, 0, 3);
        mWheelSlotsDummyPanel.add(mWs20Label, gridBagConstraints147);

        mWs21Label.setLabelFor(mWs21List);
        mWs21Label.setText("21:"); // NOI18N
        GridBagConstraints gridBagConstraints148 = new java.awt.GridBagConstraints();
        gridBagConstraints148.gridx = 0;
        gridBagConstraints148.gridy = 20;
        gridBagConstraints148.insets = new java.awt.Insets(0, 5, 0, 3);
        mWheelSlotsDummyPanel.add(mWs21Label, gridBagConstraints148);

        mWs22Label.setLabelFor(mWs22List);
        mWs22Label.setText("22:"); // NOI18N
        GridBagConstraints gridBagConstraints149 = new java.awt.GridBagConstraints();
        gridBagConstraints149.gridx = 0;
        gridBagConstraints149.gridy = 21;
        gridBagConstraints149.insets = new java.awt.Insets(0, 5, 0, 3);
        mWheelSlotsDummyPanel.add(mWs22Label, gridBagConstraints149);

        mWs23Label.setLabelFor(mWs23List);
        mWs23Label.setText("23:"); // NOI18N
        GridBagConstraints gridBagConstraints150 = new java.awt.GridBagConstraints();
        gridBagConstraints150.gridx = 0;
        gridBagConstraints150.gridy = 22;
        gridBagConstraints150.insets = new java.awt.Insets(0, 5, 0, 3);
        mWheelSlotsDummyPanel.add(mWs23Label, gridBagConstraints150);

        mWs24Label.setLabelFor(mWs24List);
        mWs24Label.setText("24:"); // NOI18N
        GridBagConstraints gridBagConstraints151 = new java.awt.GridBagConstraints();
        gridBagConstraints151.gridx = 0;
        gridBagConstraints151.gridy = 23;
        gridBagConstraints151.insets = new java.awt.Insets(0, 5, 0, 3);
        mWheelSlotsDummyPanel.add(mWs24Label, gridBagConstraints151);

        mWs25Label.setLabelFor(mWs25List);
        mWs25Label.setText("25:"); // NOI18N
        GridBagConstraints gridBagConstraints152a = new java.awt.GridBagConstraints();
        gridBagConstraints152a.gridx = 0;
        gridBagConstraints152a.gridy = 24;
        gridBagConstraints152a.insets = new java.awt.Insets(0, 5, 0, 3);
        mWheelSlotsDummyPanel.add(mWs25Label, gridBagConstraints152a);

        mWs26Label.setLabelFor(mWs26List);
        mWs26Label.setText("26:"); // NOI18N
        GridBagConstraints gridBagConstraints153 = new java.awt.GridBagConstraints();
        gridBagConstraints153.gridx = 0;
        gridBagConstraints153.gridy = 25;
        gridBagConstraints153.insets = new java.awt.Insets(0, 5, 0, 3);
        mWheelSlotsDummyPanel.add(mWs26Label, gridBagConstraints153);

        mWs27Label.setLabelFor(mWs27List);
        mWs27Label.setText("27:"); // NOI18N
        GridBagConstraints gridBagConstraints154 = new java.awt.GridBagConstraints();
        gridBagConstraints154.gridx = 0;
        gridBagConstraints154.gridy = 26;
        gridBagConstraints154.insets = new java.awt.Insets(0, 5, 0, 3);
        mWheelSlotsDummyPanel.add(mWs27Label, gridBagConstraints154);

        mWs28Label.setLabelFor(mWs28List);
        mWs28Label.setText("28:"); // NOI18N
        GridBagConstraints gridBagConstraints155 = new java.awt.GridBagConstraints();
        gridBagConstraints155.gridx = 0;
        gridBagConstraints155.gridy = 27;
        gridBagConstraints155.insets = new java.awt.Insets(0, 5, 0, 3);
        mWheelSlotsDummyPanel.add(mWs28Label, gridBagConstraints155);

        // The lists are added to column 1 in slot order 1 to 28, and this order is what gives them
        // the names ws01 to ws28.
        GridBagConstraints gridBagConstraints30b = new java.awt.GridBagConstraints();
        gridBagConstraints30b.gridx = 1;
        gridBagConstraints30b.gridy = 0;
        gridBagConstraints30b.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints30b.weightx = 1.0;
        gridBagConstraints30b.weighty = 1.0;
        mWheelSlotsDummyPanel.add(mWs01List, gridBagConstraints30b);

        GridBagConstraints gridBagConstraints105c = new java.awt.GridBagConstraints();
        gridBagConstraints105c.gridx = 1;
        gridBagConstraints105c.gridy = 1;
        gridBagConstraints105c.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints105c.weightx = 1.0;
        gridBagConstraints105c.weighty = 1.0;
        mWheelSlotsDummyPanel.add(mWs02List, gridBagConstraints105c);

        GridBagConstraints gridBagConstraints109c = new java.awt.GridBagConstraints();
        gridBagConstraints109c.gridx = 1;
        gridBagConstraints109c.gridy = 2;
        gridBagConstraints109c.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints109c.weightx = 1.0;
        gridBagConstraints109c.weighty = 1.0;
        mWheelSlotsDummyPanel.add(mWs03List, gridBagConstraints109c);

        GridBagConstraints gridBagConstraints110c = new java.awt.GridBagConstraints();
        gridBagConstraints110c.gridx = 1;
        gridBagConstraints110c.gridy = 3;
        gridBagConstraints110c.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints110c.weightx = 1.0;
        gridBagConstraints110c.weighty = 1.0;
        mWheelSlotsDummyPanel.add(mWs04List, gridBagConstraints110c);

        GridBagConstraints gridBagConstraints111c = new java.awt.GridBagConstraints();
        gridBagConstraints111c.gridx = 1;
        gridBagConstraints111c.gridy = 4;
        gridBagConstraints111c.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints111c.weightx = 1.0;
        gridBagConstraints111c.weighty = 1.0;
        mWheelSlotsDummyPanel.add(mWs05List, gridBagConstraints111c);

        GridBagConstraints gridBagConstraints113c = new java.awt.GridBagConstraints();
        gridBagConstraints113c.gridx = 1;
        gridBagConstraints113c.gridy = 5;
        gridBagConstraints113c.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints113c.weightx = 1.0;
        gridBagConstraints113c.weighty = 1.0;
        mWheelSlotsDummyPanel.add(mWs06List, gridBagConstraints113c);

        GridBagConstraints gridBagConstraints106c = new java.awt.GridBagConstraints();
        gridBagConstraints106c.gridx = 1;
        gridBagConstraints106c.gridy = 6;
        gridBagConstraints106c.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints106c.weightx = 1.0;
        gridBagConstraints106c.weighty = 1.0;
        mWheelSlotsDummyPanel.add(mWs07List, gridBagConstraints106c);

        GridBagConstraints gridBagConstraints115c = new java.awt.GridBagConstraints();
        gridBagConstraints115c.gridx = 1;
        gridBagConstraints115c.gridy = 7;
        gridBagConstraints115c.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints115c.weightx = 1.0;
        gridBagConstraints115c.weighty = 1.0;
        mWheelSlotsDummyPanel.add(mWs08List, gridBagConstraints115c);

        GridBagConstraints gridBagConstraints115d = new java.awt.GridBagConstraints();
        gridBagConstraints115d.gridx = 1;
        gridBagConstraints115d.gridy = 8;
        gridBagConstraints115d.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints115d.weightx = 1.0;
        gridBagConstraints115d.weighty = 1.0;
        mWheelSlotsDummyPanel.add(mWs09List, gridBagConstraints115d);

        GridBagConstraints gridBagConstraints115e = new java.awt.GridBagConstraints();
        gridBagConstraints115e.gridx = 1;
        gridBagConstraints115e.gridy = 9;
        gridBagConstraints115e.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints115e.weightx = 1.0;
        gridBagConstraints115e.weighty = 1.0;
        mWheelSlotsDummyPanel.add(mWs10List, gridBagConstraints115e);

        GridBagConstraints gridBagConstraints115f = new java.awt.GridBagConstraints();
        gridBagConstraints115f.gridx = 1;
        gridBagConstraints115f.gridy = 10;
        gridBagConstraints115f.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints115f.weightx = 1.0;
        gridBagConstraints115f.weighty = 1.0;
        mWheelSlotsDummyPanel.add(mWs11List, gridBagConstraints115f);

        GridBagConstraints gridBagConstraints115g = new java.awt.GridBagConstraints();
        gridBagConstraints115g.gridx = 1;
        gridBagConstraints115g.gridy = 11;
        gridBagConstraints115g.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints115g.weightx = 1.0;
        gridBagConstraints115g.weighty = 1.0;
        mWheelSlotsDummyPanel.add(mWs12List, gridBagConstraints115g);

        GridBagConstraints gridBagConstraints115h = new java.awt.GridBagConstraints();
        gridBagConstraints115h.gridx = 1;
        gridBagConstraints115h.gridy = 12;
        gridBagConstraints115h.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints115h.weightx = 1.0;
        gridBagConstraints115h.weighty = 1.0;
        mWheelSlotsDummyPanel.add(mWs13List, gridBagConstraints115h);

        GridBagConstraints gridBagConstraints115i = new java.awt.GridBagConstraints();
        gridBagConstraints115i.gridx = 1;
        gridBagConstraints115i.gridy = 13;
        gridBagConstraints115i.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints115i.weightx = 1.0;
        gridBagConstraints115i.weighty = 1.0;
        mWheelSlotsDummyPanel.add(mWs14List, gridBagConstraints115i);

        GridBagConstraints gridBagConstraints115j = new java.awt.GridBagConstraints();
        gridBagConstraints115j.gridx = 1;
        gridBagConstraints115j.gridy = 14;
        gridBagConstraints115j.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints115j.weightx = 1.0;
        gridBagConstraints115j.weighty = 1.0;
        mWheelSlotsDummyPanel.add(mWs15List, gridBagConstraints115j);

        GridBagConstraints gridBagConstraints115k = new java.awt.GridBagConstraints();
        gridBagConstraints115k.gridx = 1;
        gridBagConstraints115k.gridy = 15;
        gridBagConstraints115k.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints115k.weightx = 1.0;
        gridBagConstraints115k.weighty = 1.0;
        mWheelSlotsDummyPanel.add(mWs16List, gridBagConstraints115k);

        GridBagConstraints gridBagConstraints115l = new java.awt.GridBagConstraints();
        gridBagConstraints115l.gridx = 1;
        gridBagConstraints115l.gridy = 16;
        gridBagConstraints115l.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints115l.weightx = 1.0;
        gridBagConstraints115l.weighty = 1.0;
        mWheelSlotsDummyPanel.add(mWs17List, gridBagConstraints115l);

        GridBagConstraints gridBagConstraints115m = new java.awt.GridBagConstraints();
        gridBagConstraints115m.gridx = 1;
        gridBagConstraints115m.gridy = 17;
        gridBagConstraints115m.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints115m.weightx = 1.0;
        gridBagConstraints115m.weighty = 1.0;
        mWheelSlotsDummyPanel.add(mWs18List, gridBagConstraints115m);

        GridBagConstraints gridBagConstraints115n = new java.awt.GridBagConstraints();
        gridBagConstraints115n.gridx = 1;
        gridBagConstraints115n.gridy = 18;
        gridBagConstraints115n.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints115n.weightx = 1.0;
        gridBagConstraints115n.weighty = 1.0;
        mWheelSlotsDummyPanel.add(mWs19List, gridBagConstraints115n);

        GridBagConstraints gridBagConstraints115o = new java.awt.GridBagConstraints();
        gridBagConstraints115o.gridx = 1;
        gridBagConstraints115o.gridy = 19;
        gridBagConstraints115o.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints115o.weightx = 1.0;
        gridBagConstraints115o.weighty = 1.0;
        mWheelSlotsDummyPanel.add(mWs20List, gridBagConstraints115o);

        GridBagConstraints gridBagConstraints115p = new java.awt.GridBagConstraints();
        gridBagConstraints115p.gridx = 1;
        gridBagConstraints115p.gridy = 20;
        gridBagConstraints115p.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints115p.weightx = 1.0;
        gridBagConstraints115p.weighty = 1.0;
        mWheelSlotsDummyPanel.add(mWs21List, gridBagConstraints115p);

        GridBagConstraints gridBagConstraints115q = new java.awt.GridBagConstraints();
        gridBagConstraints115q.gridx = 1;
        gridBagConstraints115q.gridy = 21;
        gridBagConstraints115q.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints115q.weightx = 1.0;
        gridBagConstraints115q.weighty = 1.0;
        mWheelSlotsDummyPanel.add(mWs22List, gridBagConstraints115q);

        GridBagConstraints gridBagConstraints115r = new java.awt.GridBagConstraints();
        gridBagConstraints115r.gridx = 1;
        gridBagConstraints115r.gridy = 22;
        gridBagConstraints115r.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints115r.weightx = 1.0;
        gridBagConstraints115r.weighty = 1.0;
        mWheelSlotsDummyPanel.add(mWs23List, gridBagConstraints115r);

        GridBagConstraints gridBagConstraints115s = new java.awt.GridBagConstraints();
        gridBagConstraints115s.gridx = 1;
        gridBagConstraints115s.gridy = 23;
        gridBagConstraints115s.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints115s.weightx = 1.0;
        gridBagConstraints115s.weighty = 1.0;
        mWheelSlotsDummyPanel.add(mWs24List, gridBagConstraints115s);

        GridBagConstraints gridBagConstraints115aa = new java.awt.GridBagConstraints();
        gridBagConstraints115aa.gridx = 1;
        gridBagConstraints115aa.gridy = 24;
        gridBagConstraints115aa.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints115aa.weightx = 1.0;
        gridBagConstraints115aa.weighty = 1.0;
        mWheelSlotsDummyPanel.add(mWs25List, gridBagConstraints115aa);

        GridBagConstraints gridBagConstraints115t = new java.awt.GridBagConstraints();
        gridBagConstraints115t.gridx = 1;
        gridBagConstraints115t.gridy = 25;
        gridBagConstraints115t.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints115t.weightx = 1.0;
        gridBagConstraints115t.weighty = 1.0;
        mWheelSlotsDummyPanel.add(mWs26List, gridBagConstraints115t);

        GridBagConstraints gridBagConstraints115u = new java.awt.GridBagConstraints();
        gridBagConstraints115u.gridx = 1;
        gridBagConstraints115u.gridy = 26;
        gridBagConstraints115u.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints115u.weightx = 1.0;
        gridBagConstraints115u.weighty = 1.0;
        mWheelSlotsDummyPanel.add(mWs27List, gridBagConstraints115u);

        GridBagConstraints gridBagConstraints115v = new java.awt.GridBagConstraints();
        gridBagConstraints115v.gridx = 1;
        gridBagConstraints115v.gridy = 27;
        gridBagConstraints115v.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints115v.weightx = 1.0;
        gridBagConstraints115v.weighty = 1.0;
        mWheelSlotsDummyPanel.add(mWs28List, gridBagConstraints115v);

        // Shown only when the keys panel is hidden, see showHideWheelPanel.
        mAutoFitCheckBoxWfl.setMnemonic('m');
        mAutoFitCheckBoxWfl.setText(bundle.getString("PERFORM AUTOMATIC FIT_WFL")); // NOI18N
        mAutoFitCheckBoxWfl.setToolTipText(bundle.getString("ADDITIONAL_FIT")); // NOI18N
        mAutoFitCheckBoxWfl.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                mAutoFitCheckBoxWflActionPerformed(evt);
            }
        });

        GridBagConstraints gridBagConstraints115w = new java.awt.GridBagConstraints();
        gridBagConstraints115w.gridx = 1;
        gridBagConstraints115w.gridy = 28;
        gridBagConstraints115w.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints115w.weighty = 1.0;
        mWheelSlotsDummyPanel.add(mAutoFitCheckBoxWfl, gridBagConstraints115w);

        GridBagConstraints gridBagConstraints100c = new java.awt.GridBagConstraints();
        gridBagConstraints100c.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints100c.weightx = 1.0;
        gridBagConstraints100c.weighty = 1.0;
        mWheelSlotsPanel.add(mWheelSlotsDummyPanel, gridBagConstraints100c);

        GridBagConstraints gridBagConstraints116a = new java.awt.GridBagConstraints();
        gridBagConstraints116a.gridx = 2;
        gridBagConstraints116a.gridy = 0;
        gridBagConstraints116a.gridheight = 2;
        gridBagConstraints116a.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints116a.weightx = 1.0;
        gridBagConstraints116a.weighty = 1.0;
        gridBagConstraints116a.insets = new java.awt.Insets(5, 5, 5, 5);
        getContentPane().add(mWheelSlotsPanel, gridBagConstraints116a);

        // Movement panel: the translations are in column 0 and the rotations in column 1, with six
        // direction panels each. Row 6 holds the any-translation and any-rotation panels, row 7
        // the any-movement panel across both columns, and row 8 the changes box.
        mMvmntPanel.setBorder(BorderFactory.createTitledBorder(bundle.getString("CAP_SLOTS"))); // NOI18N
        mMvmntPanel.setName("mMvmntPanel"); // NOI18N
        mMvmntPanel.setLayout(new java.awt.GridBagLayout());

        mXleftPanel.setBorder(BorderFactory.createTitledBorder(bundle.getString("X_TRANSLATION_LEFT"))); // NOI18N
        mXleftPanel.setLayout(new java.awt.GridBagLayout());

        mXllLabel.setLabelFor(mXllList);
        mXllLabel.setText(bundle.getString("LOW:")); // NOI18N
        GridBagConstraints gridBagConstraints158 = new java.awt.GridBagConstraints();
        gridBagConstraints158.gridx = 0;
        gridBagConstraints158.gridy = 0;
        gridBagConstraints158.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints158.insets = new java.awt.Insets(0, 0, 0, 3);
        mXleftPanel.add(mXllLabel, gridBagConstraints158);

        mXlmLabel.setLabelFor(mXlmList);
        mXlmLabel.setText(bundle.getString("MID:")); // NOI18N
        GridBagConstraints gridBagConstraints159 = new java.awt.GridBagConstraints();
        gridBagConstraints159.gridx = 0;
        gridBagConstraints159.gridy = 1;
        gridBagConstraints159.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints159.insets = new java.awt.Insets(0, 0, 0, 3);
        mXleftPanel.add(mXlmLabel, gridBagConstraints159);

        mXlhLabel.setLabelFor(mXlhList);
        mXlhLabel.setText(bundle.getString("HIGH:")); // NOI18N
        GridBagConstraints gridBagConstraints160 = new java.awt.GridBagConstraints();
        gridBagConstraints160.gridx = 0;
        gridBagConstraints160.gridy = 2;
        gridBagConstraints160.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints160.insets = new java.awt.Insets(0, 0, 0, 3);
        mXleftPanel.add(mXlhLabel, gridBagConstraints160);

        GridBagConstraints gridBagConstraints161 = new java.awt.GridBagConstraints();
        gridBagConstraints161.gridx = 1;
        gridBagConstraints161.gridy = 0;
        gridBagConstraints161.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints161.weightx = 1.0;
        gridBagConstraints161.weighty = 1.0;
        mXleftPanel.add(mXllList, gridBagConstraints161);

        GridBagConstraints gridBagConstraints162 = new java.awt.GridBagConstraints();
        gridBagConstraints162.gridx = 1;
        gridBagConstraints162.gridy = 1;
        gridBagConstraints162.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints162.weightx = 1.0;
        gridBagConstraints162.weighty = 1.0;
        mXleftPanel.add(mXlmList, gridBagConstraints162);

        GridBagConstraints gridBagConstraints163 = new java.awt.GridBagConstraints();
        gridBagConstraints163.gridx = 1;
        gridBagConstraints163.gridy = 2;
        gridBagConstraints163.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints163.weightx = 1.0;
        gridBagConstraints163.weighty = 1.0;
        mXleftPanel.add(mXlhList, gridBagConstraints163);

        // Spacer row of blanks in a 3-point font that keeps the label column at a minimum width.
        mDummyLabel5.setFont(new java.awt.Font("Lucida Sans Typewriter", 0, 3));
        mDummyLabel5.setText("                       ");
        GridBagConstraints gridBagConstraints164 = new java.awt.GridBagConstraints();
        gridBagConstraints164.gridx = 0;
        gridBagConstraints164.gridy = 3;
        mXleftPanel.add(mDummyLabel5, gridBagConstraints164);

        GridBagConstraints gridBagConstraints165 = new java.awt.GridBagConstraints();
        gridBagConstraints165.gridx = 0;
        gridBagConstraints165.gridy = 0;
        gridBagConstraints165.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints165.weightx = 1.0;
        gridBagConstraints165.weighty = 1.0;
        gridBagConstraints165.insets = new java.awt.Insets(5, 5, 0, 5);
        mMvmntPanel.add(mXleftPanel, gridBagConstraints165);

        mXrightPanel.setBorder(BorderFactory.createTitledBorder(bundle.getString("X_TRANSLATION_RIGHT"))); // NOI18N
        mXrightPanel.setLayout(new java.awt.GridBagLayout());

        mXrlLabel.setLabelFor(mXrlList);
        mXrlLabel.setText(bundle.getString("LOW:")); // NOI18N
        GridBagConstraints gridBagConstraints166 = new java.awt.GridBagConstraints();
        gridBagConstraints166.gridx = 0;
        gridBagConstraints166.gridy = 0;
        gridBagConstraints166.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints166.insets = new java.awt.Insets(0, 0, 0, 3);
        mXrightPanel.add(mXrlLabel, gridBagConstraints166);

        mXrmLabel.setLabelFor(mXrmList);
        mXrmLabel.setText(bundle.getString("MID:")); // NOI18N
        GridBagConstraints gridBagConstraints167 = new java.awt.GridBagConstraints();
        gridBagConstraints167.gridx = 0;
        gridBagConstraints167.gridy = 1;
        gridBagConstraints167.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints167.insets = new java.awt.Insets(0, 0, 0, 3);
        mXrightPanel.add(mXrmLabel, gridBagConstraints167);

        mXrhLabel.setLabelFor(mXrhList);
        mXrhLabel.setText(bundle.getString("HIGH:")); // NOI18N
        GridBagConstraints gridBagConstraints168 = new java.awt.GridBagConstraints();
        gridBagConstraints168.gridx = 0;
        gridBagConstraints168.gridy = 2;
        gridBagConstraints168.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints168.insets = new java.awt.Insets(0, 0, 0, 3);
        mXrightPanel.add(mXrhLabel, gridBagConstraints168);

        GridBagConstraints gridBagConstraints169 = new java.awt.GridBagConstraints();
        gridBagConstraints169.gridx = 1;
        gridBagConstraints169.gridy = 0;
        gridBagConstraints169.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints169.weightx = 1.0;
        gridBagConstraints169.weighty = 1.0;
        mXrightPanel.add(mXrlList, gridBagConstraints169);

        GridBagConstraints gridBagConstraints170 = new java.awt.GridBagConstraints();
        gridBagConstraints170.gridx = 1;
        gridBagConstraints170.gridy = 1;
        gridBagConstraints170.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints170.weightx = 1.0;
        gridBagConstraints170.weighty = 1.0;
        mXrightPanel.add(mXrmList, gridBagConstraints170);

        GridBagConstraints gridBagConstraints171 = new java.awt.GridBagConstraints();
        gridBagConstraints171.gridx = 1;
        gridBagConstraints171.gridy = 2;
        gridBagConstraints171.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints171.weightx = 1.0;
        gridBagConstraints171.weighty = 1.0;
        mXrightPanel.add(mXrhList, gridBagConstraints171);

        mDummyLabel6.setFont(new java.awt.Font("Lucida Sans Typewriter", 0, 3));
        mDummyLabel6.setText("                       ");
        GridBagConstraints gridBagConstraints172 = new java.awt.GridBagConstraints();
        gridBagConstraints172.gridx = 0;
        gridBagConstraints172.gridy = 3;
        mXrightPanel.add(mDummyLabel6, gridBagConstraints172);

        GridBagConstraints gridBagConstraints173 = new java.awt.GridBagConstraints();
        gridBagConstraints173.gridx = 0;
        gridBagConstraints173.gridy = 1;
        gridBagConstraints173.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints173.weightx = 1.0;
        gridBagConstraints173.weighty = 1.0;
        gridBagConstraints173.insets = new java.awt.Insets(0, 5, 5, 5);
        mMvmntPanel.add(mXrightPanel, gridBagConstraints173);

        mYdownPanel.setBorder(BorderFactory.createTitledBorder(bundle.getString("Y_TRANSLATION_DOWN"))); // NOI18N
        mYdownPanel.setLayout(new java.awt.GridBagLayout());

        mYdlLabel.setLabelFor(mYdlList);
        mYdlLabel.setText(bundle.getString("LOW:")); // NOI18N
        GridBagConstraints gridBagConstraints174 = new java.awt.GridBagConstraints();
        gridBagConstraints174.gridx = 0;
        gridBagConstraints174.gridy = 0;
        gridBagConstraints174.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints174.insets = new java.awt.Insets(0, 0, 0, 3);
        mYdownPanel.add(mYdlLabel, gridBagConstraints174);

        mYdmLabel.setLabelFor(mYdmList);
        mYdmLabel.setText(bundle.getString("MID:")); // NOI18N
        GridBagConstraints gridBagConstraints175 = new java.awt.GridBagConstraints();
        gridBagConstraints175.gridx = 0;
        gridBagConstraints175.gridy = 1;
        gridBagConstraints175.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints175.insets = new java.awt.Insets(0, 0, 0, 3);
        mYdownPanel.add(mYdmLabel, gridBagConstraints175);

        mYdhLabel.setLabelFor(mYdhList);
        mYdhLabel.setText(bundle.getString("HIGH:")); // NOI18N
        GridBagConstraints gridBagConstraints176 = new java.awt.GridBagConstraints();
        gridBagConstraints176.gridx = 0;
        gridBagConstraints176.gridy = 2;
        gridBagConstraints176.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints176.insets = new java.awt.Insets(0, 0, 0, 3);
        mYdownPanel.add(mYdhLabel, gridBagConstraints176);

        GridBagConstraints gridBagConstraints177 = new java.awt.GridBagConstraints();
        gridBagConstraints177.gridx = 1;
        gridBagConstraints177.gridy = 0;
        gridBagConstraints177.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints177.weightx = 1.0;
        gridBagConstraints177.weighty = 1.0;
        mYdownPanel.add(mYdlList, gridBagConstraints177);

        GridBagConstraints gridBagConstraints178 = new java.awt.GridBagConstraints();
        gridBagConstraints178.gridx = 1;
        gridBagConstraints178.gridy = 1;
        gridBagConstraints178.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints178.weightx = 1.0;
        gridBagConstraints178.weighty = 1.0;
        mYdownPanel.add(mYdmList, gridBagConstraints178);

        GridBagConstraints gridBagConstraints179 = new java.awt.GridBagConstraints();
        gridBagConstraints179.gridx = 1;
        gridBagConstraints179.gridy = 2;
        gridBagConstraints179.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints179.weightx = 1.0;
        gridBagConstraints179.weighty = 1.0;
        mYdownPanel.add(mYdhList, gridBagConstraints179);

        mDummyLabel8.setFont(new java.awt.Font("Lucida Sans Typewriter", 0, 3));
        mDummyLabel8.setText("                       ");
        GridBagConstraints gridBagConstraints180 = new java.awt.GridBagConstraints();
        gridBagConstraints180.gridx = 0;
        gridBagConstraints180.gridy = 3;
        mYdownPanel.add(mDummyLabel8, gridBagConstraints180);

        GridBagConstraints gridBagConstraints181 = new java.awt.GridBagConstraints();
        gridBagConstraints181.gridx = 0;
        gridBagConstraints181.gridy = 2;
        gridBagConstraints181.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints181.weightx = 1.0;
        gridBagConstraints181.weighty = 1.0;
        gridBagConstraints181.insets = new java.awt.Insets(5, 5, 0, 5);
        mMvmntPanel.add(mYdownPanel, gridBagConstraints181);

        mYupPanel.setBorder(BorderFactory.createTitledBorder(bundle.getString("Y_TRANSLATION_UP"))); // NOI18N
        mYupPanel.setLayout(new java.awt.GridBagLayout());

        mYulLabel.setLabelFor(mYulList);
        mYulLabel.setText(bundle.getString("LOW:")); // NOI18N
        GridBagConstraints gridBagConstraints182 = new java.awt.GridBagConstraints();
        gridBagConstraints182.gridx = 0;
        gridBagConstraints182.gridy = 0;
        gridBagConstraints182.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints182.insets = new java.awt.Insets(0, 0, 0, 3);
        mYupPanel.add(mYulLabel, gridBagConstraints182);

        mYumLabel.setLabelFor(mYumList);
        mYumLabel.setText(bundle.getString("MID:")); // NOI18N
        GridBagConstraints gridBagConstraints183 = new java.awt.GridBagConstraints();
        gridBagConstraints183.gridx = 0;
        gridBagConstraints183.gridy = 1;
        gridBagConstraints183.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints183.insets = new java.awt.Insets(0, 0, 0, 3);
        mYupPanel.add(mYumLabel, gridBagConstraints183);

        mYuhLabel.setLabelFor(mYuhList);
        mYuhLabel.setText(bundle.getString("HIGH:")); // NOI18N
        GridBagConstraints gridBagConstraints184 = new java.awt.GridBagConstraints();
        gridBagConstraints184.gridx = 0;
        gridBagConstraints184.gridy = 2;
        gridBagConstraints184.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints184.insets = new java.awt.Insets(0, 0, 0, 3);
        mYupPanel.add(mYuhLabel, gridBagConstraints184);

        GridBagConstraints gridBagConstraints185 = new java.awt.GridBagConstraints();
        gridBagConstraints185.gridx = 1;
        gridBagConstraints185.gridy = 0;
        gridBagConstraints185.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints185.weightx = 1.0;
        gridBagConstraints185.weighty = 1.0;
        mYupPanel.add(mYulList, gridBagConstraints185);

        GridBagConstraints gridBagConstraints186 = new java.awt.GridBagConstraints();
        gridBagConstraints186.gridx = 1;
        gridBagConstraints186.gridy = 1;
        gridBagConstraints186.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints186.weightx = 1.0;
        gridBagConstraints186.weighty = 1.0;
        mYupPanel.add(mYumList, gridBagConstraints186);

        GridBagConstraints gridBagConstraints187 = new java.awt.GridBagConstraints();
        gridBagConstraints187.gridx = 1;
        gridBagConstraints187.gridy = 2;
        gridBagConstraints187.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints187.weightx = 1.0;
        gridBagConstraints187.weighty = 1.0;
        mYupPanel.add(mYuhList, gridBagConstraints187);

        mDummyLabel7.setFont(new java.awt.Font("Lucida Sans Typewriter", 0, 3));
        mDummyLabel7.setText("                       ");
        GridBagConstraints gridBagConstraints188 = new java.awt.GridBagConstraints();
        gridBagConstraints188.gridx = 0;
        gridBagConstraints188.gridy = 3;
        mYupPanel.add(mDummyLabel7, gridBagConstraints188);

        GridBagConstraints gridBagConstraints189 = new java.awt.GridBagConstraints();
        gridBagConstraints189.gridx = 0;
        gridBagConstraints189.gridy = 3;
        gridBagConstraints189.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints189.weightx = 1.0;
        gridBagConstraints189.weighty = 1.0;
        gridBagConstraints189.insets = new java.awt.Insets(0, 5, 5, 5);
        mMvmntPanel.add(mYupPanel, gridBagConstraints189);

        mZfwdPanel.setBorder(BorderFactory.createTitledBorder(bundle.getString("Z_TRANSLATION_FWD"))); // NOI18N
        mZfwdPanel.setLayout(new java.awt.GridBagLayout());

        mZflLabel.setLabelFor(mZflList);
        mZflLabel.setText(bundle.getString("LOW:")); // NOI18N
        GridBagConstraints gridBagConstraints190 = new java.awt.GridBagConstraints();
        gridBagConstraints190.gridx = 0;
        gridBagConstraints190.gridy = 0;
        gridBagConstraints190.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints190.insets = new java.awt.Insets(0, 0, 0, 3);
        mZfwdPanel.add(mZflLabel, gridBagConstraints190);

        mZfmLabel.setLabelFor(mZfmList);
        mZfmLabel.setText(bundle.getString("MID:")); // NOI18N
        GridBagConstraints gridBagConstraints191 = new java.awt.GridBagConstraints();
        gridBagConstraints191.gridx = 0;
        gridBagConstraints191.gridy = 1;
        gridBagConstraints191.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints191.insets = new java.awt.Insets(0, 0, 0, 3);
        mZfwdPanel.add(mZfmLabel, gridBagConstraints191);

        mZfhLabel.setLabelFor(mZfhList);
        mZfhLabel.setText(bundle.getString("HIGH:")); // NOI18N
        GridBagConstraints gridBagConstraints192 = new java.awt.GridBagConstraints();
        gridBagConstraints192.gridx = 0;
        gridBagConstraints192.gridy = 2;
        gridBagConstraints192.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints192.insets = new java.awt.Insets(0, 0, 0, 3);
        mZfwdPanel.add(mZfhLabel, gridBagConstraints192);

        GridBagConstraints gridBagConstraints193 = new java.awt.GridBagConstraints();
        gridBagConstraints193.gridx = 1;
        gridBagConstraints193.gridy = 0;
        gridBagConstraints193.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints193.weightx = 1.0;
        gridBagConstraints193.weighty = 1.0;
        mZfwdPanel.add(mZflList, gridBagConstraints193);

        GridBagConstraints gridBagConstraints194 = new java.awt.GridBagConstraints();
        gridBagConstraints194.gridx = 1;
        gridBagConstraints194.gridy = 1;
        gridBagConstraints194.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints194.weightx = 1.0;
        gridBagConstraints194.weighty = 1.0;
        mZfwdPanel.add(mZfmList, gridBagConstraints194);

        GridBagConstraints gridBagConstraints195 = new java.awt.GridBagConstraints();
        gridBagConstraints195.gridx = 1;
        gridBagConstraints195.gridy = 2;
        gridBagConstraints195.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints195.weightx = 1.0;
        gridBagConstraints195.weighty = 1.0;
        mZfwdPanel.add(mZfhList, gridBagConstraints195);

        mDummyLabel9.setFont(new java.awt.Font("Lucida Sans Typewriter", 0, 3));
        mDummyLabel9.setText("                       ");
        GridBagConstraints gridBagConstraints196 = new java.awt.GridBagConstraints();
        gridBagConstraints196.gridx = 0;
        gridBagConstraints196.gridy = 3;
        mZfwdPanel.add(mDummyLabel9, gridBagConstraints196);

        GridBagConstraints gridBagConstraints197 = new java.awt.GridBagConstraints();
        gridBagConstraints197.gridx = 0;
        gridBagConstraints197.gridy = 4;
        gridBagConstraints197.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints197.weightx = 1.0;
        gridBagConstraints197.weighty = 1.0;
        gridBagConstraints197.insets = new java.awt.Insets(5, 5, 0, 5);
        mMvmntPanel.add(mZfwdPanel, gridBagConstraints197);

        mZbwdPanel.setBorder(BorderFactory.createTitledBorder(bundle.getString("Z_TRANSLATION_BWD"))); // NOI18N
        mZbwdPanel.setLayout(new java.awt.GridBagLayout());

        mZblLabel.setLabelFor(mZblList);
        mZblLabel.setText(bundle.getString("LOW:")); // NOI18N
        GridBagConstraints gridBagConstraints198 = new java.awt.GridBagConstraints();
        gridBagConstraints198.gridx = 0;
        gridBagConstraints198.gridy = 0;
        gridBagConstraints198.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints198.insets = new java.awt.Insets(0, 0, 0, 3);
        mZbwdPanel.add(mZblLabel, gridBagConstraints198);

        mZbmLabel.setLabelFor(mZbmList);
        mZbmLabel.setText(bundle.getString("MID:")); // NOI18N
        GridBagConstraints gridBagConstraints199 = new java.awt.GridBagConstraints();
        gridBagConstraints199.gridx = 0;
        gridBagConstraints199.gridy = 1;
        gridBagConstraints199.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints199.insets = new java.awt.Insets(0, 0, 0, 3);
        mZbwdPanel.add(mZbmLabel, gridBagConstraints199);

        mZbhLabel.setLabelFor(mZbhList);
        mZbhLabel.setText(bundle.getString("HIGH:")); // NOI18N
        GridBagConstraints gridBagConstraints200 = new java.awt.GridBagConstraints();
        gridBagConstraints200.gridx = 0;
        gridBagConstraints200.gridy = 2;
        gridBagConstraints200.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints200.insets = new java.awt.Insets(0, 0, 0, 3);
        mZbwdPanel.add(mZbhLabel, gridBagConstraints200);

        GridBagConstraints gridBagConstraints201 = new java.awt.GridBagConstraints();
        gridBagConstraints201.gridx = 1;
        gridBagConstraints201.gridy = 0;
        gridBagConstraints201.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints201.weightx = 1.0;
        gridBagConstraints201.weighty = 1.0;
        mZbwdPanel.add(mZblList, gridBagConstraints201);

        GridBagConstraints gridBagConstraints202 = new java.awt.GridBagConstraints();
        gridBagConstraints202.gridx = 1;
        gridBagConstraints202.gridy = 1;
        gridBagConstraints202.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints202.weightx = 1.0;
        gridBagConstraints202.weighty = 1.0;
        mZbwdPanel.add(mZbmList, gridBagConstraints202);

        GridBagConstraints gridBagConstraints203 = new java.awt.GridBagConstraints();
        gridBagConstraints203.gridx = 1;
        gridBagConstraints203.gridy = 2;
        gridBagConstraints203.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints203.weightx = 1.0;
        gridBagConstraints203.weighty = 1.0;
        mZbwdPanel.add(mZbhList, gridBagConstraints203);

        mDummyLabel10.setFont(new java.awt.Font("Lucida Sans Typewriter", 0, 3));
        mDummyLabel10.setText("                       ");
        GridBagConstraints gridBagConstraints204 = new java.awt.GridBagConstraints();
        gridBagConstraints204.gridx = 0;
        gridBagConstraints204.gridy = 3;
        mZbwdPanel.add(mDummyLabel10, gridBagConstraints204);

        GridBagConstraints gridBagConstraints205 = new java.awt.GridBagConstraints();
        gridBagConstraints205.gridx = 0;
        gridBagConstraints205.gridy = 5;
        gridBagConstraints205.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints205.weightx = 1.0;
        gridBagConstraints205.weighty = 1.0;
        gridBagConstraints205.insets = new java.awt.Insets(0, 5, 5, 5);
        mMvmntPanel.add(mZbwdPanel, gridBagConstraints205);

        mARightPanel.setBorder(BorderFactory.createTitledBorder(bundle.getString("X_ROT_RIGHT"))); // NOI18N
        mARightPanel.setLayout(new java.awt.GridBagLayout());

        mArlLabel.setLabelFor(mArlList);
        mArlLabel.setText(bundle.getString("LOW:")); // NOI18N
        GridBagConstraints gridBagConstraints206 = new java.awt.GridBagConstraints();
        gridBagConstraints206.gridx = 0;
        gridBagConstraints206.gridy = 0;
        gridBagConstraints206.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints206.insets = new java.awt.Insets(0, 0, 0, 3);
        mARightPanel.add(mArlLabel, gridBagConstraints206);

        mArmLabel.setLabelFor(mArmList);
        mArmLabel.setText(bundle.getString("MID:")); // NOI18N
        GridBagConstraints gridBagConstraints207 = new java.awt.GridBagConstraints();
        gridBagConstraints207.gridx = 0;
        gridBagConstraints207.gridy = 1;
        gridBagConstraints207.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints207.insets = new java.awt.Insets(0, 0, 0, 3);
        mARightPanel.add(mArmLabel, gridBagConstraints207);

        mArhLabel.setLabelFor(mArhList);
        mArhLabel.setText(bundle.getString("HIGH:")); // NOI18N
        GridBagConstraints gridBagConstraints208 = new java.awt.GridBagConstraints();
        gridBagConstraints208.gridx = 0;
        gridBagConstraints208.gridy = 2;
        gridBagConstraints208.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints208.insets = new java.awt.Insets(0, 0, 0, 3);
        mARightPanel.add(mArhLabel, gridBagConstraints208);

        GridBagConstraints gridBagConstraints209 = new java.awt.GridBagConstraints();
        gridBagConstraints209.gridx = 1;
        gridBagConstraints209.gridy = 0;
        gridBagConstraints209.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints209.weightx = 1.0;
        gridBagConstraints209.weighty = 1.0;
        mARightPanel.add(mArlList, gridBagConstraints209);

        GridBagConstraints gridBagConstraints210 = new java.awt.GridBagConstraints();
        gridBagConstraints210.gridx = 1;
        gridBagConstraints210.gridy = 1;
        gridBagConstraints210.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints210.weightx = 1.0;
        gridBagConstraints210.weighty = 1.0;
        mARightPanel.add(mArmList, gridBagConstraints210);

        GridBagConstraints gridBagConstraints211 = new java.awt.GridBagConstraints();
        gridBagConstraints211.gridx = 1;
        gridBagConstraints211.gridy = 2;
        gridBagConstraints211.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints211.weightx = 1.0;
        gridBagConstraints211.weighty = 1.0;
        mARightPanel.add(mArhList, gridBagConstraints211);

        mDummyLabel12.setFont(new java.awt.Font("Lucida Sans Typewriter", 0, 3));
        mDummyLabel12.setText("                       ");
        GridBagConstraints gridBagConstraints212 = new java.awt.GridBagConstraints();
        gridBagConstraints212.gridx = 0;
        gridBagConstraints212.gridy = 3;
        mARightPanel.add(mDummyLabel12, gridBagConstraints212);

        GridBagConstraints gridBagConstraints213 = new java.awt.GridBagConstraints();
        gridBagConstraints213.gridx = 1;
        gridBagConstraints213.gridy = 0;
        gridBagConstraints213.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints213.weightx = 1.0;
        gridBagConstraints213.weighty = 1.0;
        gridBagConstraints213.insets = new java.awt.Insets(5, 5, 0, 5);
        mMvmntPanel.add(mARightPanel, gridBagConstraints213);

        mALeftPanel.setBorder(BorderFactory.createTitledBorder(bundle.getString("X_ROT_LEFT"))); // NOI18N
        mALeftPanel.setLayout(new java.awt.GridBagLayout());

        mAllLabel.setLabelFor(mAllList);
        mAllLabel.setText(bundle.getString("LOW:")); // NOI18N
        GridBagConstraints gridBagConstraints214 = new java.awt.GridBagConstraints();
        gridBagConstraints214.gridx = 0;
        gridBagConstraints214.gridy = 0;
        gridBagConstraints214.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints214.insets = new java.awt.Insets(0, 0, 0, 3);
        mALeftPanel.add(mAllLabel, gridBagConstraints214);

        mAlmLabel.setLabelFor(mAlmList);
        mAlmLabel.setText(bundle.getString("MID:")); // NOI18N
        GridBagConstraints gridBagConstraints215 = new java.awt.GridBagConstraints();
        gridBagConstraints215.gridx = 0;
        gridBagConstraints215.gridy = 1;
        gridBagConstraints215.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints215.insets = new java.awt.Insets(0, 0, 0, 3);
        mALeftPanel.add(mAlmLabel, gridBagConstraints215);

        mAlhLabel.setLabelFor(mAlhList);
        mAlhLabel.setText(bundle.getString("HIGH:")); // NOI18N
        GridBagConstraints gridBagConstraints216 = new java.awt.GridBagConstraints();
        gridBagConstraints216.gridx = 0;
        gridBagConstraints216.gridy = 2;
        gridBagConstraints216.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints216.insets = new java.awt.Insets(0, 0, 0, 3);
        mALeftPanel.add(mAlhLabel, gridBagConstraints216);

        GridBagConstraints gridBagConstraints217 = new java.awt.GridBagConstraints();
        gridBagConstraints217.gridx = 1;
        gridBagConstraints217.gridy = 0;
        gridBagConstraints217.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints217.weightx = 1.0;
        gridBagConstraints217.weighty = 1.0;
        mALeftPanel.add(mAllList, gridBagConstraints217);

        GridBagConstraints gridBagConstraints218 = new java.awt.GridBagConstraints();
        gridBagConstraints218.gridx = 1;
        gridBagConstraints218.gridy = 1;
        gridBagConstraints218.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints218.weightx = 1.0;
        gridBagConstraints218.weighty = 1.0;
        mALeftPanel.add(mAlmList, gridBagConstraints218);

        GridBagConstraints gridBagConstraints219 = new java.awt.GridBagConstraints();
        gridBagConstraints219.gridx = 1;
        gridBagConstraints219.gridy = 2;
        gridBagConstraints219.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints219.weightx = 1.0;
        gridBagConstraints219.weighty = 1.0;
        mALeftPanel.add(mAlhList, gridBagConstraints219);

        mDummyLabel11.setFont(new java.awt.Font("Lucida Sans Typewriter", 0, 3));
        mDummyLabel11.setText("                       ");
        GridBagConstraints gridBagConstraints220 = new java.awt.GridBagConstraints();
        gridBagConstraints220.gridx = 0;
        gridBagConstraints220.gridy = 3;
        mALeftPanel.add(mDummyLabel11, gridBagConstraints220);

        GridBagConstraints gridBagConstraints221 = new java.awt.GridBagConstraints();
        gridBagConstraints221.gridx = 1;
        gridBagConstraints221.gridy = 1;
        gridBagConstraints221.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints221.weightx = 1.0;
        gridBagConstraints221.weighty = 1.0;
        gridBagConstraints221.insets = new java.awt.Insets(0, 5, 5, 5);
        mMvmntPanel.add(mALeftPanel, gridBagConstraints221);

        mBRightPanel.setBorder(BorderFactory.createTitledBorder(bundle.getString("Y_ROT_RIGHT"))); // NOI18N
        mBRightPanel.setLayout(new java.awt.GridBagLayout());

        mBrlLabel.setLabelFor(mBrlList);
        mBrlLabel.setText(bundle.getString("LOW:")); // NOI18N
        GridBagConstraints gridBagConstraints222 = new java.awt.GridBagConstraints();
        gridBagConstraints222.gridx = 0;
        gridBagConstraints222.gridy = 0;
        gridBagConstraints222.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints222.insets = new java.awt.Insets(0, 0, 0, 3);
        mBRightPanel.add(mBrlLabel, gridBagConstraints222);

        mBrmLabel.setLabelFor(mBrmList);
        mBrmLabel.setText(bundle.getString("MID:")); // NOI18N
        GridBagConstraints gridBagConstraints223 = new java.awt.GridBagConstraints();
        gridBagConstraints223.gridx = 0;
        gridBagConstraints223.gridy = 1;
        gridBagConstraints223.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints223.insets = new java.awt.Insets(0, 0, 0, 3);
        mBRightPanel.add(mBrmLabel, gridBagConstraints223);

        mBrhLabel.setLabelFor(mBrhList);
        mBrhLabel.setText(bundle.getString("HIGH:")); // NOI18N
        GridBagConstraints gridBagConstraints224 = new java.awt.GridBagConstraints();
        gridBagConstraints224.gridx = 0;
        gridBagConstraints224.gridy = 2;
        gridBagConstraints224.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints224.insets = new java.awt.Insets(0, 0, 0, 3);
        mBRightPanel.add(mBrhLabel, gridBagConstraints224);

        GridBagConstraints gridBagConstraints225 = new java.awt.GridBagConstraints();
        gridBagConstraints225.gridx = 1;
        gridBagConstraints225.gridy = 0;
        gridBagConstraints225.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints225.weightx = 1.0;
        gridBagConstraints225.weighty = 1.0;
        mBRightPanel.add(mBrlList, gridBagConstraints225);

        GridBagConstraints gridBagConstraints226 = new java.awt.GridBagConstraints();
        gridBagConstraints226.gridx = 1;
        gridBagConstraints226.gridy = 1;
        gridBagConstraints226.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints226.weightx = 1.0;
        gridBagConstraints226.weighty = 1.0;
        mBRightPanel.add(mBrmList, gridBagConstraints226);

        GridBagConstraints gridBagConstraints227 = new java.awt.GridBagConstraints();
        gridBagConstraints227.gridx = 1;
        gridBagConstraints227.gridy = 2;
        gridBagConstraints227.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints227.weightx = 1.0;
        gridBagConstraints227.weighty = 1.0;
        mBRightPanel.add(mBrhList, gridBagConstraints227);

        mDummyLabel14.setFont(new java.awt.Font("Lucida Sans Typewriter", 0, 3));
        mDummyLabel14.setText("                       ");
        GridBagConstraints gridBagConstraints228 = new java.awt.GridBagConstraints();
        gridBagConstraints228.gridx = 0;
        gridBagConstraints228.gridy = 3;
        mBRightPanel.add(mDummyLabel14, gridBagConstraints228);

        GridBagConstraints gridBagConstraints229 = new java.awt.GridBagConstraints();
        gridBagConstraints229.gridx = 1;
        gridBagConstraints229.gridy = 2;
        gridBagConstraints229.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints229.weightx = 1.0;
        gridBagConstraints229.weighty = 1.0;
        gridBagConstraints229.insets = new java.awt.Insets(5, 5, 0, 5);
        mMvmntPanel.add(mBRightPanel, gridBagConstraints229);

        mBLeftPanel.setBorder(BorderFactory.createTitledBorder(bundle.getString("Y_ROT_LEFT"))); // NOI18N
        mBLeftPanel.setLayout(new java.awt.GridBagLayout());

        mBllLabel.setLabelFor(mBllList);
        mBllLabel.setText(bundle.getString("LOW:")); // NOI18N
        GridBagConstraints gridBagConstraints230 = new java.awt.GridBagConstraints();
        gridBagConstraints230.gridx = 0;
        gridBagConstraints230.gridy = 0;
        gridBagConstraints230.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints230.insets = new java.awt.Insets(0, 0, 0, 3);
        mBLeftPanel.add(mBllLabel, gridBagConstraints230);

        mBlmLabel.setLabelFor(mBlmList);
        mBlmLabel.setText(bundle.getString("MID:")); // NOI18N
        GridBagConstraints gridBagConstraints231 = new java.awt.GridBagConstraints();
        gridBagConstraints231.gridx = 0;
        gridBagConstraints231.gridy = 1;
        gridBagConstraints231.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints231.insets = new java.awt.Insets(0, 0, 0, 3);
        mBLeftPanel.add(mBlmLabel, gridBagConstraints231);

        mBlhLabel.setLabelFor(mBlhList);
        mBlhLabel.setText(bundle.getString("HIGH:")); // NOI18N
        GridBagConstraints gridBagConstraints232 = new java.awt.GridBagConstraints();
        gridBagConstraints232.gridx = 0;
        gridBagConstraints232.gridy = 2;
        gridBagConstraints232.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints232.insets = new java.awt.Insets(0, 0, 0, 3);
        mBLeftPanel.add(mBlhLabel, gridBagConstraints232);

        GridBagConstraints gridBagConstraints233 = new java.awt.GridBagConstraints();
        gridBagConstraints233.gridx = 1;
        gridBagConstraints233.gridy = 0;
        gridBagConstraints233.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints233.weightx = 1.0;
        gridBagConstraints233.weighty = 1.0;
        mBLeftPanel.add(mBllList, gridBagConstraints233);

        GridBagConstraints gridBagConstraints234 = new java.awt.GridBagConstraints();
        gridBagConstraints234.gridx = 1;
        gridBagConstraints234.gridy = 1;
        gridBagConstraints234.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints234.weightx = 1.0;
        gridBagConstraints234.weighty = 1.0;
        mBLeftPanel.add(mBlmList, gridBagConstraints234);

        GridBagConstraints gridBagConstraints235 = new java.awt.GridBagConstraints();
        gridBagConstraints235.gridx = 1;
        gridBagConstraints235.gridy = 2;
        gridBagConstraints235.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints235.weightx = 1.0;
        gridBagConstraints235.weighty = 1.0;
        mBLeftPanel.add(mBlhList, gridBagConstraints235);

        mDummyLabel13.setFont(new java.awt.Font("Lucida Sans Typewriter", 0, 3));
        mDummyLabel13.setText("                       ");
        GridBagConstraints gridBagConstraints236 = new java.awt.GridBagConstraints();
        gridBagConstraints236.gridx = 0;
        gridBagConstraints236.gridy = 3;
        mBLeftPanel.add(mDummyLabel13, gridBagConstraints236);

        GridBagConstraints gridBagConstraints237 = new java.awt.GridBagConstraints();
        gridBagConstraints237.gridx = 1;
        gridBagConstraints237.gridy = 3;
        gridBagConstraints237.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints237.weightx = 1.0;
        gridBagConstraints237.weighty = 1.0;
        gridBagConstraints237.insets = new java.awt.Insets(0, 5, 5, 5);
        mMvmntPanel.add(mBLeftPanel, gridBagConstraints237);

        mCRightPanel.setBorder(BorderFactory.createTitledBorder(bundle.getString("Z_ROT_RIGHT"))); // NOI18N
        mCRightPanel.setLayout(new java.awt.GridBagLayout());

        mCrlLabel.setLabelFor(mCrlList);
        mCrlLabel.setText(bundle.getString("LOW:")); // NOI18N
        GridBagConstraints gridBagConstraints238 = new java.awt.GridBagConstraints();
        gridBagConstraints238.gridx = 0;
        gridBagConstraints238.gridy = 0;
        gridBagConstraints238.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints238.insets = new java.awt.Insets(0, 0, 0, 3);
        mCRightPanel.add(mCrlLabel, gridBagConstraints238);

        mCrmLabel.setLabelFor(mCrmList);
        mCrmLabel.setText(bundle.getString("MID:")); // NOI18N
        GridBagConstraints gridBagConstraints239 = new java.awt.GridBagConstraints();
        gridBagConstraints239.gridx = 0;
        gridBagConstraints239.gridy = 1;
        gridBagConstraints239.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints239.insets = new java.awt.Insets(0, 0, 0, 3);
        mCRightPanel.add(mCrmLabel, gridBagConstraints239);

        mCrhLabel.setLabelFor(mCrhList);
        mCrhLabel.setText(bundle.getString("HIGH:")); // NOI18N
        GridBagConstraints gridBagConstraints240 = new java.awt.GridBagConstraints();
        gridBagConstraints240.gridx = 0;
        gridBagConstraints240.gridy = 2;
        gridBagConstraints240.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints240.insets = new java.awt.Insets(0, 0, 0, 3);
        mCRightPanel.add(mCrhLabel, gridBagConstraints240);

        GridBagConstraints gridBagConstraints241 = new java.awt.GridBagConstraints();
        gridBagConstraints241.gridx = 1;
        gridBagConstraints241.gridy = 0;
        gridBagConstraints241.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints241.weightx = 1.0;
        gridBagConstraints241.weighty = 1.0;
        mCRightPanel.add(mCrlList, gridBagConstraints241);

        GridBagConstraints gridBagConstraints242 = new java.awt.GridBagConstraints();
        gridBagConstraints242.gridx = 1;
        gridBagConstraints242.gridy = 1;
        gridBagConstraints242.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints242.weightx = 1.0;
        gridBagConstraints242.weighty = 1.0;
        mCRightPanel.add(mCrmList, gridBagConstraints242);

        GridBagConstraints gridBagConstraints243 = new java.awt.GridBagConstraints();
        gridBagConstraints243.gridx = 1;
        gridBagConstraints243.gridy = 2;
        gridBagConstraints243.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints243.weightx = 1.0;
        gridBagConstraints243.weighty = 1.0;
        mCRightPanel.add(mCrhList, gridBagConstraints243);

        mDummyLabel16.setFont(new java.awt.Font("Lucida Sans Typewriter", 0, 3));
        mDummyLabel16.setText("                       ");
        GridBagConstraints gridBagConstraints244 = new java.awt.GridBagConstraints();
        gridBagConstraints244.gridx = 0;
        gridBagConstraints244.gridy = 3;
        mCRightPanel.add(mDummyLabel16, gridBagConstraints244);

        GridBagConstraints gridBagConstraints245 = new java.awt.GridBagConstraints();
        gridBagConstraints245.gridx = 1;
        gridBagConstraints245.gridy = 4;
        gridBagConstraints245.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints245.weightx = 1.0;
        gridBagConstraints245.weighty = 1.0;
        gridBagConstraints245.insets = new java.awt.Insets(5, 5, 0, 5);
        mMvmntPanel.add(mCRightPanel, gridBagConstraints245);

        mCLeftPanel.setBorder(BorderFactory.createTitledBorder(bundle.getString("Z_ROT_LEFT"))); // NOI18N
        mCLeftPanel.setLayout(new java.awt.GridBagLayout());

        mCllLabel.setLabelFor(mCllList);
        mCllLabel.setText(bundle.getString("LOW:")); // NOI18N
        GridBagConstraints gridBagConstraints246 = new java.awt.GridBagConstraints();
        gridBagConstraints246.gridx = 0;
        gridBagConstraints246.gridy = 0;
        gridBagConstraints246.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints246.insets = new java.awt.Insets(0, 0, 0, 3);
        mCLeftPanel.add(mCllLabel, gridBagConstraints246);

        mClmLabel.setLabelFor(mClmList);
        mClmLabel.setText(bundle.getString("MID:")); // NOI18N
        GridBagConstraints gridBagConstraints247 = new java.awt.GridBagConstraints();
        gridBagConstraints247.gridx = 0;
        gridBagConstraints247.gridy = 1;
        gridBagConstraints247.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints247.insets = new java.awt.Insets(0, 0, 0, 3);
        mCLeftPanel.add(mClmLabel, gridBagConstraints247);

        mClhLabel.setLabelFor(mClhList);
        mClhLabel.setText(bundle.getString("HIGH:")); // NOI18N
        GridBagConstraints gridBagConstraints248 = new java.awt.GridBagConstraints();
        gridBagConstraints248.gridx = 0;
        gridBagConstraints248.gridy = 2;
        gridBagConstraints248.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints248.insets = new java.awt.Insets(0, 0, 0, 3);
        mCLeftPanel.add(mClhLabel, gridBagConstraints248);

        GridBagConstraints gridBagConstraints249 = new java.awt.GridBagConstraints();
        gridBagConstraints249.gridx = 1;
        gridBagConstraints249.gridy = 0;
        gridBagConstraints249.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints249.weightx = 1.0;
        gridBagConstraints249.weighty = 1.0;
        mCLeftPanel.add(mCllList, gridBagConstraints249);

        GridBagConstraints gridBagConstraints250 = new java.awt.GridBagConstraints();
        gridBagConstraints250.gridx = 1;
        gridBagConstraints250.gridy = 1;
        gridBagConstraints250.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints250.weightx = 1.0;
        gridBagConstraints250.weighty = 1.0;
        mCLeftPanel.add(mClmList, gridBagConstraints250);

        GridBagConstraints gridBagConstraints251 = new java.awt.GridBagConstraints();
        gridBagConstraints251.gridx = 1;
        gridBagConstraints251.gridy = 2;
        gridBagConstraints251.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints251.weightx = 1.0;
        gridBagConstraints251.weighty = 1.0;
        mCLeftPanel.add(mClhList, gridBagConstraints251);

        mDummyLabel15.setFont(new java.awt.Font("Lucida Sans Typewriter", 0, 3));
        mDummyLabel15.setText("                       ");
        GridBagConstraints gridBagConstraints252 = new java.awt.GridBagConstraints();
        gridBagConstraints252.gridx = 0;
        gridBagConstraints252.gridy = 3;
        mCLeftPanel.add(mDummyLabel15, gridBagConstraints252);

        GridBagConstraints gridBagConstraints253 = new java.awt.GridBagConstraints();
        gridBagConstraints253.gridx = 1;
        gridBagConstraints253.gridy = 5;
        gridBagConstraints253.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints253.weightx = 1.0;
        gridBagConstraints253.weighty = 1.0;
        gridBagConstraints253.insets = new java.awt.Insets(0, 5, 5, 5);
        mMvmntPanel.add(mCLeftPanel, gridBagConstraints253);

        // The started and stopped lists sit in columns 2 and 3 next to the low and high lists;
        // setListColors lights them when a movement begins or ends.
        mAnyMovPanel.setBorder(BorderFactory.createTitledBorder(bundle.getString("ANY_CAP_MOVEMENT"))); // NOI18N
        mAnyMovPanel.setLayout(new java.awt.GridBagLayout());

        mAnyLLabel.setLabelFor(mAnyLList);
        mAnyLLabel.setText(bundle.getString("LOW:")); // NOI18N
        GridBagConstraints gridBagConstraints254 = new java.awt.GridBagConstraints();
        gridBagConstraints254.gridx = 0;
        gridBagConstraints254.gridy = 0;
        gridBagConstraints254.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints254.insets = new java.awt.Insets(0, 0, 0, 3);
        mAnyMovPanel.add(mAnyLLabel, gridBagConstraints254);

        mAnyMLabel.setLabelFor(mAnyMList);
        mAnyMLabel.setText(bundle.getString("MID:")); // NOI18N
        GridBagConstraints gridBagConstraints255 = new java.awt.GridBagConstraints();
        gridBagConstraints255.gridx = 0;
        gridBagConstraints255.gridy = 1;
        gridBagConstraints255.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints255.insets = new java.awt.Insets(0, 0, 0, 3);
        mAnyMovPanel.add(mAnyMLabel, gridBagConstraints255);

        mAnyHLabel.setLabelFor(mAnyHList);
        mAnyHLabel.setText(bundle.getString("HIGH:")); // NOI18N
        GridBagConstraints gridBagConstraints256 = new java.awt.GridBagConstraints();
        gridBagConstraints256.gridx = 0;
        gridBagConstraints256.gridy = 2;
        gridBagConstraints256.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints256.insets = new java.awt.Insets(0, 0, 0, 3);
        mAnyMovPanel.add(mAnyHLabel, gridBagConstraints256);

        mAnyStartedLabel.setLabelFor(mAnyStartedList);
        mAnyStartedLabel.setText(bundle.getString("STARTED:")); // NOI18N
        GridBagConstraints gridBagConstraints257 = new java.awt.GridBagConstraints();
        gridBagConstraints257.gridx = 2;
        gridBagConstraints257.gridy = 0;
        gridBagConstraints257.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints257.insets = new java.awt.Insets(0, 0, 0, 3);
        mAnyMovPanel.add(mAnyStartedLabel, gridBagConstraints257);

        mAnyStoppedLabel.setLabelFor(mAnyStoppedList);
        mAnyStoppedLabel.setText(bundle.getString("STOPPED:")); // NOI18N
        GridBagConstraints gridBagConstraints258 = new java.awt.GridBagConstraints();
        gridBagConstraints258.gridx = 2;
        gridBagConstraints258.gridy = 2;
        gridBagConstraints258.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints258.insets = new java.awt.Insets(0, 0, 0, 3);
        mAnyMovPanel.add(mAnyStoppedLabel, gridBagConstraints258);

        GridBagConstraints gridBagConstraints259 = new java.awt.GridBagConstraints();
        gridBagConstraints259.gridx = 1;
        gridBagConstraints259.gridy = 0;
        gridBagConstraints259.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints259.weightx = 1.0;
        gridBagConstraints259.weighty = 1.0;
        mAnyMovPanel.add(mAnyLList, gridBagConstraints259);

        GridBagConstraints gridBagConstraints260 = new java.awt.GridBagConstraints();
        gridBagConstraints260.gridx = 1;
        gridBagConstraints260.gridy = 1;
        gridBagConstraints260.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints260.weightx = 1.0;
        gridBagConstraints260.weighty = 1.0;
        mAnyMovPanel.add(mAnyMList, gridBagConstraints260);

        GridBagConstraints gridBagConstraints261 = new java.awt.GridBagConstraints();
        gridBagConstraints261.gridx = 1;
        gridBagConstraints261.gridy = 2;
        gridBagConstraints261.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints261.weightx = 1.0;
        gridBagConstraints261.weighty = 1.0;
        mAnyMovPanel.add(mAnyHList, gridBagConstraints261);

        GridBagConstraints gridBagConstraints262 = new java.awt.GridBagConstraints();
        gridBagConstraints262.gridx = 3;
        gridBagConstraints262.gridy = 0;
        gridBagConstraints262.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints262.weightx = 1.0;
        gridBagConstraints262.weighty = 1.0;
        mAnyMovPanel.add(mAnyStartedList, gridBagConstraints262);

        GridBagConstraints gridBagConstraints263 = new java.awt.GridBagConstraints();
        gridBagConstraints263.gridx = 3;
        gridBagConstraints263.gridy = 2;
        gridBagConstraints263.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints263.weightx = 1.0;
        gridBagConstraints263.weighty = 1.0;
        mAnyMovPanel.add(mAnyStoppedList, gridBagConstraints263);

        mDummyLabel19.setFont(new java.awt.Font("Lucida Sans Typewriter", 0, 3));
        mDummyLabel19.setText("                       ");
        GridBagConstraints gridBagConstraints264 = new java.awt.GridBagConstraints();
        gridBagConstraints264.gridx = 0;
        gridBagConstraints264.gridy = 3;
        mAnyMovPanel.add(mDummyLabel19, gridBagConstraints264);

        mDummyLabel22.setFont(new java.awt.Font("Lucida Sans Typewriter", 0, 3));
        mDummyLabel22.setText("                               ");
        GridBagConstraints gridBagConstraints265 = new java.awt.GridBagConstraints();
        gridBagConstraints265.gridx = 2;
        gridBagConstraints265.gridy = 3;
        gridBagConstraints265.insets = new java.awt.Insets(0, 6, 0, 0);
        mAnyMovPanel.add(mDummyLabel22, gridBagConstraints265);

        GridBagConstraints gridBagConstraints265a = new java.awt.GridBagConstraints();
        gridBagConstraints265a.gridx = 0;
        gridBagConstraints265a.gridy = 7;
        gridBagConstraints265a.gridwidth = 2;
        gridBagConstraints265a.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints265a.weightx = 1.0;
        gridBagConstraints265a.weighty = 1.0;
        gridBagConstraints265a.insets = new java.awt.Insets(5, 5, 0, 5);
        mMvmntPanel.add(mAnyMovPanel, gridBagConstraints265a);

        mAnyTraPanel.setBorder(BorderFactory.createTitledBorder(bundle.getString("ANY_TRANSLATION"))); // NOI18N
        mAnyTraPanel.setLayout(new java.awt.GridBagLayout());

        mAnyTraLLabel.setLabelFor(mAnyTraLList);
        mAnyTraLLabel.setText(bundle.getString("LOW:")); // NOI18N
        GridBagConstraints gridBagConstraints266 = new java.awt.GridBagConstraints();
        gridBagConstraints266.gridx = 0;
        gridBagConstraints266.gridy = 0;
        gridBagConstraints266.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints266.insets = new java.awt.Insets(0, 0, 0, 3);
        mAnyTraPanel.add(mAnyTraLLabel, gridBagConstraints266);

        mAnyTraMLabel.setLabelFor(mAnyTraMList);
        mAnyTraMLabel.setText(bundle.getString("MID:")); // NOI18N
        GridBagConstraints gridBagConstraints267 = new java.awt.GridBagConstraints();
        gridBagConstraints267.gridx = 0;
        gridBagConstraints267.gridy = 1;
        gridBagConstraints267.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints267.insets = new java.awt.Insets(0, 0, 0, 3);
        mAnyTraPanel.add(mAnyTraMLabel, gridBagConstraints267);

        mAnyTraHLabel.setLabelFor(mAnyTraHList);
        mAnyTraHLabel.setText(bundle.getString("HIGH:")); // NOI18N
        GridBagConstraints gridBagConstraints268 = new java.awt.GridBagConstraints();
        gridBagConstraints268.gridx = 0;
        gridBagConstraints268.gridy = 2;
        gridBagConstraints268.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints268.insets = new java.awt.Insets(0, 0, 0, 3);
        mAnyTraPanel.add(mAnyTraHLabel, gridBagConstraints268);

        GridBagConstraints gridBagConstraints269 = new java.awt.GridBagConstraints();
        gridBagConstraints269.gridx = 1;
        gridBagConstraints269.gridy = 0;
        gridBagConstraints269.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints269.weightx = 1.0;
        gridBagConstraints269.weighty = 1.0;
        mAnyTraPanel.add(mAnyTraLList, gridBagConstraints269);

        GridBagConstraints gridBagConstraints270 = new java.awt.GridBagConstraints();
        gridBagConstraints270.gridx = 1;
        gridBagConstraints270.gridy = 1;
        gridBagConstraints270.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints270.weightx = 1.0;
        gridBagConstraints270.weighty = 1.0;
        mAnyTraPanel.add(mAnyTraMList, gridBagConstraints270);

        GridBagConstraints gridBagConstraints271 = new java.awt.GridBagConstraints();
        gridBagConstraints271.gridx = 1;
        gridBagConstraints271.gridy = 2;
        gridBagConstraints271.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints271.weightx = 1.0;
        gridBagConstraints271.weighty = 1.0;
        mAnyTraPanel.add(mAnyTraHList, gridBagConstraints271);

        mDummyLabel17.setFont(new java.awt.Font("Lucida Sans Typewriter", 0, 3));
        mDummyLabel17.setText("                       ");
        GridBagConstraints gridBagConstraints272 = new java.awt.GridBagConstraints();
        gridBagConstraints272.gridx = 0;
        gridBagConstraints272.gridy = 3;
        mAnyTraPanel.add(mDummyLabel17, gridBagConstraints272);

        GridBagConstraints gridBagConstraints273 = new java.awt.GridBagConstraints();
        gridBagConstraints273.gridx = 0;
        gridBagConstraints273.gridy = 6;
        gridBagConstraints273.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints273.weightx = 1.0;
        gridBagConstraints273.weighty = 1.0;
        gridBagConstraints273.insets = new java.awt.Insets(5, 5, 5, 5);
        mMvmntPanel.add(mAnyTraPanel, gridBagConstraints273);

        mAnyRotPanel.setBorder(BorderFactory.createTitledBorder(bundle.getString("ANY_ROTATION"))); // NOI18N
        mAnyRotPanel.setLayout(new java.awt.GridBagLayout());

        mAnyRotLLabel.setLabelFor(mAnyRotLList);
        mAnyRotLLabel.setText(bundle.getString("LOW:")); // NOI18N
        GridBagConstraints gridBagConstraints274 = new java.awt.GridBagConstraints();
        gridBagConstraints274.gridx = 0;
        gridBagConstraints274.gridy = 0;
        gridBagConstraints274.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints274.insets = new java.awt.Insets(0, 0, 0, 3);
        mAnyRotPanel.add(mAnyRotLLabel, gridBagConstraints274);

        mAnyRotMLabel.setLabelFor(mAnyRotMList);
        mAnyRotMLabel.setText(bundle.getString("MID:")); // NOI18N
        GridBagConstraints gridBagConstraints275 = new java.awt.GridBagConstraints();
        gridBagConstraints275.gridx = 0;
        gridBagConstraints275.gridy = 1;
        gridBagConstraints275.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints275.insets = new java.awt.Insets(0, 0, 0, 3);
        mAnyRotPanel.add(mAnyRotMLabel, gridBagConstraints275);

        mAnyRotHLabel.setLabelFor(mAnyRotHList);
        mAnyRotHLabel.setText(bundle.getString("HIGH:")); // NOI18N
        GridBagConstraints gridBagConstraints276 = new java.awt.GridBagConstraints();
        gridBagConstraints276.gridx = 0;
        gridBagConstraints276.gridy = 2;
        gridBagConstraints276.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints276.insets = new java.awt.Insets(0, 0, 0, 3);
        mAnyRotPanel.add(mAnyRotHLabel, gridBagConstraints276);

        GridBagConstraints gridBagConstraints277 = new java.awt.GridBagConstraints();
        gridBagConstraints277.gridx = 1;
        gridBagConstraints277.gridy = 0;
        gridBagConstraints277.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints277.weightx = 1.0;
        gridBagConstraints277.weighty = 1.0;
        mAnyRotPanel.add(mAnyRotLList, gridBagConstraints277);

        GridBagConstraints gridBagConstraints278 = new java.awt.GridBagConstraints();
        gridBagConstraints278.gridx = 1;
        gridBagConstraints278.gridy = 1;
        gridBagConstraints278.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints278.weightx = 1.0;
        gridBagConstraints278.weighty = 1.0;
        mAnyRotPanel.add(mAnyRotMList, gridBagConstraints278);

        GridBagConstraints gridBagConstraints279 = new java.awt.GridBagConstraints();
        gridBagConstraints279.gridx = 1;
        gridBagConstraints279.gridy = 2;
        gridBagConstraints279.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints279.weightx = 1.0;
        gridBagConstraints279.weighty = 1.0;
        mAnyRotPanel.add(mAnyRotHList, gridBagConstraints279);

        mDummyLabel18.setFont(new java.awt.Font("Lucida Sans Typewriter", 0, 3));
        mDummyLabel18.setText("                       ");
        GridBagConstraints gridBagConstraints280 = new java.awt.GridBagConstraints();
        gridBagConstraints280.gridx = 0;
        gridBagConstraints280.gridy = 3;
        mAnyRotPanel.add(mDummyLabel18, gridBagConstraints280);

        GridBagConstraints gridBagConstraints281 = new java.awt.GridBagConstraints();
        gridBagConstraints281.gridx = 1;
        gridBagConstraints281.gridy = 6;
        gridBagConstraints281.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints281.weightx = 1.0;
        gridBagConstraints281.weighty = 1.0;
        gridBagConstraints281.insets = new java.awt.Insets(5, 5, 5, 5);
        mMvmntPanel.add(mAnyRotPanel, gridBagConstraints281);

        // setListColors reads its state for every movement sample, and extractData stores it as
        // mAreChangesToSend.
        mChangesCheckBox.setMnemonic(ResourceBundle.getBundle("vallania/KeysDlgBundle").getString("y").charAt(0));
        mChangesCheckBox.setText(bundle.getString("SEND KEYSTROKES ONLY IN CASE OF CAP CHANGES")); // NOI18N
        mChangesCheckBox.setToolTipText(bundle.getString("IF CHECKED KEYSTROKES ARE SENT TO THE SYSTEM NOT IF THE CAP IS DISPLACED, BUT IF THE DISPLACEMENT CHANGES.")); // NOI18N
        mChangesCheckBox.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        mChangesCheckBox.setMargin(new java.awt.Insets(0, 0, 0, 0));

        GridBagConstraints gridBagConstraints282 = new java.awt.GridBagConstraints();
        gridBagConstraints282.gridx = 0;
        gridBagConstraints282.gridy = 8;
        gridBagConstraints282.gridwidth = 2;
        gridBagConstraints282.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints282.insets = new java.awt.Insets(5, 5, 5, 5);
        mMvmntPanel.add(mChangesCheckBox, gridBagConstraints282);

        GridBagConstraints gridBagConstraints283 = new java.awt.GridBagConstraints();
        gridBagConstraints283.gridx = 3;
        gridBagConstraints283.gridy = 0;
        gridBagConstraints283.gridheight = 2;
        gridBagConstraints283.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints283.weightx = 1.0;
        gridBagConstraints283.weighty = 1.0;
        gridBagConstraints283.insets = new java.awt.Insets(5, 5, 5, 5);
        getContentPane().add(mMvmntPanel, gridBagConstraints283);

        // Holds the four switches that show panels; their handlers update the clone and repack.
        mShowPanel.setName("mShowPanel"); // NOI18N
        mShowPanel.setLayout(new java.awt.GridBagLayout());

        mSpecialCheckBox.setMnemonic(ResourceBundle.getBundle("vallania/KeysDlgBundle").getString("K").charAt(0));
        mSpecialCheckBox.setText(bundle.getString("SHOW SPECIAL KEY TO FUNCTION ASSIGNMENT")); // NOI18N
        mSpecialCheckBox.setToolTipText(bundle.getString("IF CHECKED FUNCTIONS CAN BE ASSIGNED TO ALL KEYS (NOT ONLY THE NUMBER KEYS).")); // NOI18N
        mSpecialCheckBox.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        mSpecialCheckBox.setMargin(new java.awt.Insets(0, 0, 0, 0));
        mSpecialCheckBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                mSpecialCheckBoxActionPerformed(evt);
            }
        });

        GridBagConstraints gridBagConstraints118 = new java.awt.GridBagConstraints();
        gridBagConstraints118.anchor = java.awt.GridBagConstraints.WEST;
        mShowPanel.add(mSpecialCheckBox, gridBagConstraints118);

        mWheelCheckBox.setMnemonic('e');
        mWheelCheckBox.setText(bundle.getString("SHOW_WHEEL")); // NOI18N
        mWheelCheckBox.setToolTipText(bundle.getString("WHEEL_ASSIGNMENT_CHECK_CB_TP")); // NOI18N
        mWheelCheckBox.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        mWheelCheckBox.setMargin(new java.awt.Insets(0, 0, 0, 0));
        mWheelCheckBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                mWheelCheckBoxActionPerformed(evt);
            }
        });

        GridBagConstraints gridBagConstraints116i = new java.awt.GridBagConstraints();
        gridBagConstraints116i.gridx = 0;
        gridBagConstraints116i.gridy = 1;
        gridBagConstraints116i.anchor = java.awt.GridBagConstraints.WEST;
        mShowPanel.add(mWheelCheckBox, gridBagConstraints116i);

        mWheelSlotsCheckBox.setMnemonic('w');
        mWheelSlotsCheckBox.setText(bundle.getString("SHOW WHEEL TO FUNCTION ASSIGNMENT")); // NOI18N
        mWheelSlotsCheckBox.setToolTipText(bundle.getString("IF CHECKED FUNCTIONS CAN BE ASSIGNED TO THE WHEEL SLOTS.")); // NOI18N
        mWheelSlotsCheckBox.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        mWheelSlotsCheckBox.setMargin(new java.awt.Insets(0, 0, 0, 0));
        mWheelSlotsCheckBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                mWheelSlotsCheckBoxActionPerformed(evt);
            }
        });

        GridBagConstraints gridBagConstraints116j = new java.awt.GridBagConstraints();
        gridBagConstraints116j.gridx = 0;
        gridBagConstraints116j.gridy = 2;
        gridBagConstraints116j.anchor = java.awt.GridBagConstraints.WEST;
        mShowPanel.add(mWheelSlotsCheckBox, gridBagConstraints116j);

        // This mnemonic is read from a different bundle, vallania/AdvSetDlg. That bundle must also
        // be on the class path, or construction fails.
        mSendCheckBox.setMnemonic(ResourceBundle.getBundle("vallania/AdvSetDlg").getString("t").charAt(0));
        mSendCheckBox.setText(bundle.getString("ACTIVATE CAP TO FUNCTION ASSIGNMENT")); // NOI18N
        mSendCheckBox.setToolTipText(bundle.getString("IF CHECKED FUNCTIONS CAN BE ASSIGNED TO CAP DISPLACEMENTS.")); // NOI18N
        mSendCheckBox.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        mSendCheckBox.setMargin(new java.awt.Insets(0, 0, 0, 0));
        mSendCheckBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                mSendCheckBoxActionPerformed(evt);
            }
        });

        GridBagConstraints gridBagConstraints116k = new java.awt.GridBagConstraints();
        gridBagConstraints116k.gridx = 0;
        gridBagConstraints116k.gridy = 3;
        gridBagConstraints116k.anchor = java.awt.GridBagConstraints.WEST;
        mShowPanel.add(mSendCheckBox, gridBagConstraints116k);

        GridBagConstraints gridBagConstraints43a = new java.awt.GridBagConstraints();
        gridBagConstraints43a.gridx = 0;
        gridBagConstraints43a.gridy = 2;
        gridBagConstraints43a.gridwidth = 2;
        gridBagConstraints43a.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints43a.insets = new java.awt.Insets(5, 5, 5, 5);
        getContentPane().add(mShowPanel, gridBagConstraints43a);

        mButtonPanel.setName("mButtonPanel"); // NOI18N
        // Two rows of three: Video, Defaults and Apply, then Help, Cancel and OK.
        mButtonPanel.setLayout(new java.awt.GridLayout(2, 3, 6, 6));

        mVideoButton.setMnemonic('v');
        // The Video button's texts come from a third bundle, vallania/ScGuiBundle.
        ResourceBundle scGuiBundle = ResourceBundle.getBundle("vallania/ScGuiBundle");
        mVideoButton.setText(scGuiBundle.getString("VIDEO"));
        mVideoButton.setToolTipText(scGuiBundle.getString("SCHOW_VIDEO")); // NOI18N
        mVideoButton.setMargin(new java.awt.Insets(2, 4, 2, 4));
        mVideoButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                mVideoButtonActionPerformed(evt);
            }
        });

        mButtonPanel.add(mVideoButton);

        mDefaultButton.setMnemonic('d');
        mDefaultButton.setText(bundle.getString("DEFAULTS")); // NOI18N
        mDefaultButton.setToolTipText(bundle.getString("RESETS ALL FUNCTION ASSIGNMENTS TO THE DEFAULT VALUES.")); // NOI18N
        mDefaultButton.setMargin(new java.awt.Insets(2, 4, 2, 4));
        mDefaultButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                mDefaultButtonActionPerformed(evt);
            }
        });

        mButtonPanel.add(mDefaultButton);

        mApplyButton.setMnemonic('a');
        mApplyButton.setText(bundle.getString("APPLY")); // NOI18N
        mApplyButton.setToolTipText(bundle.getString("APPLY_TOOLTIP")); // NOI18N
        mApplyButton.setMargin(new java.awt.Insets(2, 4, 2, 4));
        mApplyButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                mApplyButtonActionPerformed(evt);
            }
        });

        mButtonPanel.add(mApplyButton);

        mHelpButton.setMnemonic('h');
        mHelpButton.setText(bundle.getString("HELP")); // NOI18N
        mHelpButton.setToolTipText(bundle.getString("OPENS THE HELP PAGE FOR THIS DIALOG.")); // NOI18N
        mHelpButton.setMargin(new java.awt.Insets(2, 4, 2, 4));
        mHelpButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                mHelpButtonActionPerformed(evt);
            }
        });

        mButtonPanel.add(mHelpButton);

        mCancelButton.setMnemonic('c');
        mCancelButton.setText(bundle.getString("CANCEL")); // NOI18N
        mCancelButton.setToolTipText(bundle.getString("LEAVES THE DIALOG WITHOUT DOING THE CHANGES.")); // NOI18N
        mCancelButton.setMargin(new java.awt.Insets(2, 4, 2, 4));
        mCancelButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                mCancelButtonActionPerformed(evt);
            }
        });

        mButtonPanel.add(mCancelButton);

        // The constructor also makes this the root pane's default button, so Enter triggers OK.
        mOkButton.setMnemonic('o');
        mOkButton.setText("OK"); // NOI18N
        mOkButton.setToolTipText(bundle.getString("LEAVES THE DIALOG APPLYING THE CHANGES.")); // NOI18N
        mOkButton.setMargin(new java.awt.Insets(2, 4, 2, 4));
        mOkButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                mOkButtonActionPerformed(evt);
            }
        });

        mButtonPanel.add(mOkButton);

        GridBagConstraints gridBagConstraints43b = new java.awt.GridBagConstraints();
        gridBagConstraints43b.gridx = 1;
        gridBagConstraints43b.gridy = 2;
        gridBagConstraints43b.gridwidth = 3;
        gridBagConstraints43b.anchor = java.awt.GridBagConstraints.SOUTHEAST;
        gridBagConstraints43b.insets = new java.awt.Insets(5, 0, 5, 5);
        getContentPane().add(mButtonPanel, gridBagConstraints43b);

        // First pack inside initComponents; the constructor packs again after hiding several
        // lists.
        pack();
    }//GEN-END:initComponents

    /**
     * Kind of a function slot, derived from its index by getFuncType. The constant names also
     * serve as clipboard prefixes, and all four are nine characters long, which the copy, paste
     * and prefix detection code relies on.
     */
    enum FuncType
    {
        OTHR_FUNC,
        APPL_FUNC,
        FILE_FUNC,
        MACR_FUNC
    }// must correspond to getFuncType()

    /**
     * The Defaults handler also calls this with a null event to apply the box state that the
     * defaults set.
     */
    private void mSendCheckBoxActionPerformed(ActionEvent e)
    {
        // Read before the block check, so the current box state is used even when this is called
        // from code.
        boolean isToShow= mSendCheckBox.isSelected();

        if(mIsToBlock)
            return;

        mMvmntPanel.setVisible(isToShow);

        // Writes the clone directly; the original changes only on Apply or OK.
        mDevParsCloned.mAs.mIsCapFuncToSend= isToShow;

        pack();
    }

    private void mEditButtonActionPerformed(ActionEvent evt) {
        editFunction();
    }

    /**
     * Acts on the node selected in the tree. Application slots get an executable chooser, other
     * and file slots a file chooser, and macro slots the shared function editor. Both callers
     * require the Edit button to be enabled, which happens only with a user function selected, so
     * funcIdx is a user slot index.
     */
    private void editFunction()
    {
        FuncEditOkCancelDialog funcEditDlg= mAppl.getFuncEditDlg();
        TreePath treePath= mCmdTree.getSelectionPath();
        // getFuncIdx turns the child position under User into the slot index.
        int funcIdx= getFuncIdx(treePath);
        String fileName;

        FuncType ftype= getFuncType(funcIdx);

        switch(ftype)
        {
            case APPL_FUNC:
            {
                fileName= mDevParsCloned.mFuncList[funcIdx].mFunc;
                File file= new File(fileName);
                ResourceBundle rb= ResourceBundle.getBundle("vallania/KeysDlgBundle");
                // The chooser starts from the current path. An empty result means that nothing was
                // chosen, and the slot keeps its value.
                fileName= mAppl.showExeFileChooser(rb.getString("CHOOSE_APPLICATION"), file,
                        false);
                if(fileName.equals(""))
                    break;

                // Paths of 256 characters or more are refused with a beep and an error message,
                // and the slot keeps its old value.
                if(fileName.length() < 256)
                {
                    mDevParsCloned.mFuncList[funcIdx].mFunc= fileName;
                }
                else
                {
                    Toolkit.getDefaultToolkit().beep();
                    JOptionPane.showMessageDialog(this,
                        rb.getString("PATH TOO LONG!"),
                        rb.getString("EDIT ERROR"),
                        JOptionPane.ERROR_MESSAGE);
                }

                break;
            }
            case OTHR_FUNC:
            case FILE_FUNC:
            {
                fileName= mDevParsCloned.mFuncList[funcIdx].mFunc;
                File file= new File(fileName);
                ResourceBundle rb= ResourceBundle.getBundle("vallania/KeysDlgBundle");
                fileName= mAppl.showFileChooser(
                    rb.getString("CHOOSE CONFIGURATION FILE"), file, false);
                if(fileName.equals(""))
                    break;

                if(fileName.length() < 256)
                {
                    mDevParsCloned.mFuncList[funcIdx].mFunc= fileName;
                }
                else
                {
                    Toolkit.getDefaultToolkit().beep();
                    JOptionPane.showMessageDialog(this,
                        rb.getString("PATH TOO LONG!"),
                        rb.getString("EDIT ERROR"),
                        JOptionPane.ERROR_MESSAGE);
                }

                break;
            }

            case MACR_FUNC:

                // The editor gets the name table, the clone's slot object and the macro number
                // counted from mSysFuncNum; with mSysFuncNum 80, index 83 is macro 3.
                funcEditDlg.setFunc(mFunctionNameList, mDevParsCloned.mFuncList[funcIdx],
                    funcIdx - mDevParsCloned.mSysFuncNum);

                funcEditDlg.setVisible(true);

                // A return status of RET_OK means the edit was accepted, so the tree is rebuilt to
                // show the new definition.
                if(funcEditDlg.getReturnStatus() == FuncEditOkCancelDialog.RET_OK)
                    setUserFunction(treePath);
                break;
        }// switch
    }

    /**
     * The result is only meaningful for nodes under User, whose child position plus mSysFuncNum -
     * 6 is the slot index. Example: with mSysFuncNum 80, the third child, at position 2, is slot
     * 76. A null path gives 0.
     */
    private int getFuncIdx(TreePath tp)
    {
        if(tp == null)
            return 0;

        TreePath  parentPath= tp.getParentPath();
        Object node= tp.getLastPathComponent();
        Object parentNode= parentPath.getLastPathComponent();

        return mCmdTree.getModel().getIndexOfChild(parentNode, node)
            + mDevPars.mSysFuncNum - 6;
    }

    /**
     * With mSysFuncNum N: indices below N - 6 are other functions, N - 6 to N - 4 application
     * functions, N - 3 to N - 1 file functions, and N and above macros. For N = 80, index 73 is
     * other, 74 to 76 application, 77 to 79 file and 80 a macro.
     */
    FuncType getFuncType(int funcIdx)
    {
        if(funcIdx >= mDevParsCloned.mSysFuncNum)
            return FuncType.MACR_FUNC;
        if(funcIdx < mDevParsCloned.mSysFuncNum - 6)
            return FuncType.OTHR_FUNC;
        if(funcIdx < mDevParsCloned.mSysFuncNum - 3)
            return FuncType.APPL_FUNC;

        return FuncType.FILE_FUNC;
    }

    /**
     * Refreshes the tree, the name table and the lists after a user function changed, then
     * restores the expansion and the selected row.
     */
    private void setUserFunction(TreePath tp)
    {
            // Row and expansion are read before the rebuild, because the new model collapses
            // everything below the root.
            int rowIdx= mCmdTree.getRowForPath(tp);
            TreePath row1Path= mCmdTree.getPathForRow(1);
        boolean isRow1Expanded= mCmdTree.isExpanded(row1Path);

            // The lists are read into the clone first, because the setAll below rewrites every
            // list from the clone. This extraction must also use the old name table, before it is
            // rebuilt with a new macro name, so that every shown name can still be found.
            extractData(mDevParsCloned);

            // Device number -1 keeps the stored objects and forces fillTree; the null name leaves
            // the title and the stored device initial unchanged.
            setAll(mDevParsCloned, -1, null);
        // Taken from the fresh tree before row 1 is expanded, while row 1 is the Devices group and
        // row 2 the User group, so this path names the User group.
        TreePath row2Path= mCmdTree.getPathForRow(2);
        if(isRow1Expanded)
        {
            TreePath tp1= mCmdTree.getPathForRow(1);
            mCmdTree.expandPath(tp1);
        }
        mCmdTree.expandPath(row2Path);
            // The saved row index is reused as it is, so it selects the same node when the
            // expansion restored here matches the one before the edit.
            mCmdTree.setSelectionRow(rowIdx);
            mCmdTree.scrollRowToVisible(rowIdx);
    }

    /**
     * Closes without extracting anything, so list changes that were not applied are dropped at the
     * next setAll; afterwards the size stored by the last setAll is restored.
     */
    private void mCancelButtonActionPerformed(ActionEvent evt) {
            doClose(RET_CANCEL);
            setSize(mInitialWidth, mInitialHeight);
    }

    /**
     * applyChanges returns true when it found a recursion, so the dialog closes with RET_OK only
     * when there was none.
     */
    private void mOkButtonActionPerformed(ActionEvent evt) {
        if(!applyChanges())
            doClose(RET_OK);
    }

    /**
     * Passes a file prefix and an anchor to the application's manual opener.
     */
    private void mHelpButtonActionPerformed(ActionEvent evt) {
        mAppl.openManual("manual_", "#Key_Configuration");
    }

    private void closeDialog(WindowEvent evt) {
        doClose(RET_CANCEL);
    }

    /**
     * Only lists and boxes change. The defaults are displayed, not written to the clone or the
     * original, so they take effect on Apply or OK like any manual change.
     */
    private void mDefaultButtonActionPerformed(ActionEvent evt) {
        boolean isSendSelected= mSendCheckBox.isSelected();

        ScDevPars ds= new ScDevPars();

        try
        {
            // The defaults of this device are fetched into a new object. On ScEx the message goes
            // to standard output and the display stays as it was.
            ScDllWrapper.scGetDefDevPars(mDevIdx, ds);
        }
        catch(ScEx e)
        {
            // If fetching fails, the lists keep what they show.
            System.out.println("*** Exception while calling scGetDefDevPars(): " + e);
            return;
        }

        // Also sets the send box from the defaults.
        putFunctionNamesIntoLists(ds);

        // Only when the box was checked before does the send handler apply the new box state to
        // the movement panel, the clone and the window size.
        if(isSendSelected)
            mSendCheckBoxActionPerformed(null);
    }

    private void mApplyButtonActionPerformed(ActionEvent evt) {
        applyChanges();
    }

    /**
     * Returns true when a recursion was found and nothing was applied, false after an apply, even
     * one whose sending failed.
     */
    private boolean applyChanges()
    {
        boolean isRecursionFound= false;
        ResourceBundle rb= ResourceBundle.getBundle("vallania/KeysDlgBundle");

        // The clone is filled first, because the recursion check follows key assignments through
        // the clone's key table and macro strings.
        extractData(mDevParsCloned);
        // Only the 17 single-press key lists are checked.
        int errKeyNo= checkListsInPanelForRecursion(mKeysPanel);

        if (errKeyNo > 0)
        {
            FuncEditOkCancelDialog funcEditDlg= mAppl.getFuncEditDlg();
            // The key numbers here start at 1, while the editor's key names are indexed from 0.
            String errKeyNm= funcEditDlg.getKeyName(errKeyNo - 1);
            String errTyp= rb.getString("RECURSION_ERROR");
            String errMsg= rb.getString("SPACECONTROLLER_KEY") + errKeyNm
                    + rb.getString("CAUSES_RECURSION") + "\n"
                    + rb.getString("PLEASE_CHECK");
            Toolkit.getDefaultToolkit().beep();
            JOptionPane.showMessageDialog(this, errMsg, errTyp, JOptionPane.ERROR_MESSAGE);

            isRecursionFound= true;

        }
        else
        {
            // The original receives the same list values and switches as the clone.
            extractData(mDevPars);

            // All 140 slot names and strings are copied, because edits and pastes went only into
            // the clone.
            for(int i= 0; i < 140; ++i)
            {
                mDevPars.mFuncList[i].mName= mDevParsCloned.mFuncList[i].mName;
                mDevPars.mFuncList[i].mFunc= mDevParsCloned.mFuncList[i].mFunc;
            }

            // Sends the original to the device library; a failure shows an error dialog.
            setDevPars();
        }

        return isRecursionFound;
    }

    /**
     * Checks keys 1 to 17 in the order of mListOfKeyJLists and returns the first offending number,
     * or 0 when none is found.
     */
    private int checkListsInPanelForRecursion(JPanel loopPanel)
    {
        if(checkListForRecursion(m1List, 1))
            return 1;

        if(checkListForRecursion(m2List, 2))
            return 2;

        if(checkListForRecursion(m3List, 3))
            return 3;

        if(checkListForRecursion(m4List, 4))
            return 4;

        if(checkListForRecursion(m5List, 5))
            return 5;

        if(checkListForRecursion(m6List, 6))
            return 6;

        if(checkListForRecursion(mCtrlList, 7))
            return 7;

        if(checkListForRecursion(mAltList, 8))
            return 8;

        if(checkListForRecursion(mShiftList, 9))
            return 9;

        if(checkListForRecursion(mEscList, 10))
            return 10;

        if(checkListForRecursion(mFrontList, 11))
            return 11;

        if(checkListForRecursion(mRightList, 12))
            return 12;

        if(checkListForRecursion(mTopList, 13))
            return 13;

        if(checkListForRecursion(mFitList, 14))
            return 14;

        if(checkListForRecursion(m2D3DList, 15))
            return 15;

        if(checkListForRecursion(mPanelList, 16))
            return 16;

        if(checkListForRecursion(mMenuList, 17))
            return 17;

        return 0;
    }

    private boolean checkListForRecursion(JList list, int listNo)
    {
        // The function number comes from the list text, so the check sees exactly what the list
        // shows now.
        short funcNo= extractData(list);
        boolean isFound= false;
        ArrayList<String> visitedKeys;

        // Only functions 75 to 139 whose mIdx is also above 74 have their strings examined; all
        // other functions are not followed by this check.
        if((funcNo > 74)
                && (funcNo < 140))
        {
            ScFunc fun= mDevParsCloned.mFuncList[funcNo];

            int typ= (fun.mIdx > 74)? 1 : 0;
            // Each key gets a new visited list.
            visitedKeys= new ArrayList<String>();

            switch(typ)
            {
                case 1:
                {
                    isFound= isRecursion(listNo, fun.mFunc, visitedKeys);
                    break;
                }
            }// switch(typ)
        }

        return isFound;
    }

    // keys is a sequence of 3-character entries: a type letter followed by a 2-digit hex key number
    private boolean isRecursion(int listNo, String keys, ArrayList<String> visitedKeys)
    {
        int keyNo;
        String ch;
        String st;
        boolean isFound= false;

        // visitedKeys collects every entry already visited. Each entry is followed at most once, so
        // cycles that do not pass through listNo still end.
        for(int i= 0; i < keys.length(); i+= 3)
        {
            // Each entry has three characters. The string length must be a multiple of three and
            // the last two characters of each entry must be hex digits, otherwise substring or
            // parseInt throws.
            st= keys.substring(i, i + 3);
            ch= st.substring(0, 1);
            // Example: 'L0B' has the type 'L' and the key 0x0B, that is 11.
            keyNo= Integer.parseInt(st.substring(1), 16);

        // Only 'L' or 'l' entries refer to keys. isKeyInList runs only for them and also records
        // the entry, so each entry is followed at most once.
        if((ch.equals("L")
                || ch.equals("l"))
                && !isKeyInList(visitedKeys, st))
        {
                // Worked example: key 1 runs 'L02' and key 2 runs 'L01'. While checking key 1,
                // 'L02' gives 2, which is not 1, so key 2's string 'L01' is followed, and its
                // entry gives 1: a recursion.
                if(keyNo == listNo)
                    return true;
                else
                {
                    // Keys outside 1 to 17, or keys not bound to a function from 75 to 139, give
                    // an empty string and end this branch.
                    st= getConnectedHexString(keyNo);
                    if(st.length() > 0)
                        isFound= isRecursion(listNo, st, visitedKeys);
                    if(isFound)
                        break;
                }
            }
        }

        return isFound;
    }

    private boolean isKeyInList(ArrayList<String> visitedKeys, String k)
    {
        for(int i= 0; i < visitedKeys.size(); ++i)
        {
            if(visitedKeys.get(i).equals(k))
                return true;
        }

        // An entry not seen yet is added here, so the test and the recording happen in one call.
        visitedKeys.add(k);

        return false;
    }

    private String getConnectedHexString(int keyNo)
    {
        short f;
        ScKeyAssignment ka= mDevParsCloned.mKa;
        String st= "";

        // -1 remains for any key number outside 1 to 17 and fails the range test below.
        f= -1;
        switch(keyNo)
        {
            case 1:
                f= ka.m1;
                break;
            case 2:
                f= ka.m2;
                break;
            case 3:
                f= ka.m3;
                break;
            case 4:
                f= ka.m4;
                break;
            case 5:
                f= ka.m5;
                break;
            case 6:
                f= ka.m6;
                break;
            case 7:
                f= ka.mCtrl;
                break;
            case 8:
                f= ka.mAlt;
                break;
            case 9:
                f= ka.mShift;
                break;
            case 10:
                f= ka.mEsc;
                break;
            case 11:
                f= ka.mFront;
                break;
            case 12:
                f= ka.mRight;
                break;
            case 13:
                f= ka.mTop;
                break;
            case 14:
                f= ka.mFit;
                break;
            case 15:
                f= ka.m2D3D;
                break;
            case 16:
                f= ka.mPanel;
                break;
            case 17:
                f= ka.mMenue;
                break;
        }// switch

        // Only functions 75 to 139 yield their string; everything else gives an empty string.
        if((f > 74)
                && (f < 140))
            st= mDevParsCloned.mFuncList[f].mFunc;

        return st;
    }

    /**
     * Copies each list's current function number and the seven panel switches into the given
     * object. It is called on the clone before checks and rebuilds, and on the original when
     * applying.
     */
    private void extractData(ScDevPars ds)
    {
        ds.mKa.m1= extractData(m1List);
        ds.mKa.m2= extractData(m2List);
        ds.mKa.m3= extractData(m3List);
        ds.mKa.m4= extractData(m4List);
        ds.mKa.m5= extractData(m5List);
        ds.mKa.m6= extractData(m6List);
        ds.mKa.mCtrl= extractData(mCtrlList);
        ds.mKa.mAlt= extractData(mAltList);
        ds.mKa.mShift= extractData(mShiftList);
        ds.mKa.mEsc= extractData(mEscList);
        ds.mKa.mFront= extractData(mFrontList);
        ds.mKa.mRight= extractData(mRightList);
        ds.mKa.mTop= extractData(mTopList);
        ds.mKa.mFit= extractData(mFitList);
        ds.mKa.m2D3D= extractData(m2D3DList);
        ds.mKa.mPanel= extractData(mPanelList);
        ds.mKa.mMenue= extractData(mMenuList);
        ds.mKa.m1B= extractData(m1ListDp);
        ds.mKa.m2B= extractData(m2ListDp);
        ds.mKa.m3B= extractData(m3ListDp);
        ds.mKa.m4B= extractData(m4ListDp);
        ds.mKa.m5B= extractData(m5ListDp);
        ds.mKa.m6B= extractData(m6ListDp);
        ds.mKa.mCtrlB= extractData(mCtrlListDp);
        ds.mKa.mAltB= extractData(mAltListDp);
        ds.mKa.mShiftB= extractData(mShiftListDp);
        ds.mKa.mEscB= extractData(mEscListDp);
        ds.mKa.mFrontB= extractData(mFrontListDp);
        ds.mKa.mRightB= extractData(mRightListDp);
        ds.mKa.mTopB= extractData(mTopListDp);
        ds.mKa.mFitB= extractData(mFitListDp);
        ds.mKa.m2D3DB= extractData(m2D3DListDp);
        ds.mKa.mPanelB= extractData(mPanelListDp);
        ds.mKa.mMenueB= extractData(mMenuListDp);
        ds.mKa.mWheelLeft= extractData(mWheelLeftList);
        ds.mKa.mWheelRight= extractData(mWheelRightList);
        ds.mKa.mWheelL= extractData(mLList);
        ds.mKa.mWheelR= extractData(mRList);
        ds.mKa.mWheelLr= extractData(mLrList);
        ds.mKa.mWheelRl= extractData(mRlList);
        ds.mKa.mWheelLrl= extractData(mLrlList);
        ds.mKa.mWheelRlr= extractData(mRlrList);
        ds.mKa.mWheelLl= extractData(mLlList);
        ds.mKa.mWheelRr= extractData(mRrList);
      JList wsList;

      // The wheel slots are found by name, so setNamesForWflLists must have run.
      for(int i= 0; i < 28; ++i)
      {
        wsList= findWheelSlotList(String.format("ws%02d", i+1));
        ds.mKa.mWheelSlot[i]= extractData(wsList);
      }

        ds.mKa.mXll= extractData(mXllList);
        ds.mKa.mXlm= extractData(mXlmList);
        ds.mKa.mXlh= extractData(mXlhList);
        ds.mKa.mXrl= extractData(mXrlList);
        ds.mKa.mXrm= extractData(mXrmList);
        ds.mKa.mXrh= extractData(mXrhList);
        ds.mKa.mYdl= extractData(mYdlList);
        ds.mKa.mYdm= extractData(mYdmList);
        ds.mKa.mYdh= extractData(mYdhList);
        ds.mKa.mYul= extractData(mYulList);
        ds.mKa.mYum= extractData(mYumList);
        ds.mKa.mYuh= extractData(mYuhList);
        ds.mKa.mZfl= extractData(mZflList);
        ds.mKa.mZfm= extractData(mZfmList);
        ds.mKa.mZfh= extractData(mZfhList);
        ds.mKa.mZbl= extractData(mZblList);
        ds.mKa.mZbm= extractData(mZbmList);
        ds.mKa.mZbh= extractData(mZbhList);
        ds.mKa.mArl= extractData(mArlList);
        ds.mKa.mArm= extractData(mArmList);
        ds.mKa.mArh= extractData(mArhList);
        ds.mKa.mAll= extractData(mAllList);
        ds.mKa.mAlm= extractData(mAlmList);
        ds.mKa.mAlh= extractData(mAlhList);
        ds.mKa.mBrl= extractData(mBrlList);
        ds.mKa.mBrm= extractData(mBrmList);
        ds.mKa.mBrh= extractData(mBrhList);
        ds.mKa.mBll= extractData(mBllList);
        ds.mKa.mBlm= extractData(mBlmList);
        ds.mKa.mBlh= extractData(mBlhList);
        ds.mKa.mCrl= extractData(mCrlList);
        ds.mKa.mCrm= extractData(mCrmList);
        ds.mKa.mCrh= extractData(mCrhList);
        ds.mKa.mCll= extractData(mCllList);
        ds.mKa.mClm= extractData(mClmList);
        ds.mKa.mClh= extractData(mClhList);
        ds.mKa.mAnyL= extractData(mAnyLList);
        ds.mKa.mAnyM= extractData(mAnyMList);
        ds.mKa.mAnyH= extractData(mAnyHList);
        ds.mKa.mAnyTraL= extractData(mAnyTraLList);
        ds.mKa.mAnyTraM= extractData(mAnyTraMList);
        ds.mKa.mAnyTraH= extractData(mAnyTraHList);
        ds.mKa.mAnyRotL= extractData(mAnyRotLList);
        ds.mKa.mAnyRotM= extractData(mAnyRotMList);
        ds.mKa.mAnyRotH= extractData(mAnyRotHList);
        ds.mKa.mAnyStarted= extractData(mAnyStartedList);
        ds.mKa.mAnyStopped= extractData(mAnyStoppedList);
        // Only the single-press clock and auto-fit boxes are read; their handlers keep the mirror
        // boxes in the same state.
        ds.mAs.mIsSpcFuncToSend= mSpecialCheckBox.isSelected();
        ds.mAs.mIsWheelAssShown= mWheelCheckBox.isSelected();
        ds.mAs.mIsWsFuncToSend= mWheelSlotsCheckBox.isSelected();
        ds.mAs.mIsCapFuncToSend= mSendCheckBox.isSelected();
        ds.mAs.mAreChangesToSend= mChangesCheckBox.isSelected();
        ds.mAs.mIsClock= mClockCheckBox.isSelected();
        ds.mAs.mIsAutoFit= mAutoFitCheckBox.isSelected();
    }

    /**
     * Maps the shown name back to its number through the shared table; a name not in the table,
     * such as the 'unknown' text, gives -1.
     */
    private short extractData(JList list)
    {
        return getFuncNameIdx(( String ) list.getModel().getElementAt(0));
    }

    /**
     * Static linear search in which the first exact match wins, so duplicate names would all map
     * to the lower index.
     */
    public static short getFuncNameIdx(String funcName) {
        for (short i = 0; i < mFunctionNameList.size(); i++) {
            if (funcName.equals(mFunctionNameList.get(i))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Sends mDevPars, not the clone, for mDevIdx; nothing is sent while the constructor runs.
     */
    private void setDevPars() {
        if (mIsToBlock) {
            return;
        }
        try {
            ScDllWrapper.scSetDevPars(mDevIdx, mDevPars);
        } catch (ScEx ex) {
            JOptionPane.showMessageDialog(this, 
            		ResourceBundle.getBundle("vallania/KeysDlgBundle").getString("*** SETTING PARAMETERS FAILED!"), 
            		ResourceBundle.getBundle("vallania/KeysDlgBundle").getString("ERROR"),
            		JOptionPane.ERROR_MESSAGE);
        }
    }
    
    /**
     * Returns false for the functions 33, 34, 50 to 55 and 61 to 68, and also for 12, 17, 18, 23,
     * 27 and 30 when the last device name began with 'G'. Every other name counts as usable,
     * including unknown names with index -1.
     */
    public static boolean isFunctionUsable(String functionName){
    	
    	short idx = getFuncNameIdx(functionName);
    	
    	if ((idx > 49 && idx <= 55) || (idx > 60 && idx <= 68)
    			|| idx==33 || idx==34 || 
    			(mOldDevice=='G' && (idx==12 || idx==17 || 
    			idx==18 || idx==23 || idx==27 || idx==30))) {
    				return false;
    			}
    	return true;
    }

    /**
     * Runs on every selection change, including those made by the search, and updates the Edit,
     * Copy and Paste buttons and the search start row.
     */
    private void mCmdTreeValueChanged(TreeSelectionEvent evt) {
        final TreePath selPath = mCmdTree.getSelectionPath();
        // Computed for every node, but used as a slot index only after the User test.
        int idx = getFuncIdx(selPath);
        FuncType ft = getFuncType(idx);
        TreePath parPath = selPath == null ? null : selPath.getParentPath();
        Transferable t = mClipboard.getContents(this);
        // A user function is recognised by the string form of its parent path, which TreePath
        // writes as '[root, child]'. It must equal the bundle text exactly, so the root and User
        // names in fillTree must produce that text.
        boolean userFuncSel = parPath != null && 
                parPath.toString().equals(ResourceBundle.getBundle("vallania/KeysDlgBundle").getString("[Functions, User]"));
        // Copy needs a user function with a non-empty string. The && keeps the array access away
        // from nodes outside User, whose computed index has no meaning.
        boolean isCopyEnabled = userFuncSel && !mDevParsCloned.mFuncList[idx].mFunc.equals("");
        boolean isPasteEnabled = false;
        if (t != null) {
            try {
                String s = (String) t.getTransferData(DataFlavor.stringFlavor);
                // Paste is offered only when the clipboard text has the same type prefix as the
                // selected slot's type; text without a known prefix counts as an other function.
                if (ft == getFuncTypeInClipBoard(s)) {
                    isPasteEnabled = userFuncSel;
                }
            } catch (UnsupportedFlavorException e) {
            } catch (IOException e) {
            }
        }
        mEditButton.setEnabled(userFuncSel);
        mCopyButton.setEnabled(isCopyEnabled);
        mPasteButton.setEnabled(isPasteEnabled);
        // The next Next click continues below this row.
        mLastFoundRow = mCmdTree.getRowForPath(selPath);
    }

    /**
     * PREF_SIZE is 9, the common length of the enum names. Example: 'FILE_FUNC:x' gives the prefix
     * 'FILE_FUNC' and the type FILE_FUNC. 'abc' is shorter than 9 and, like any unknown prefix,
     * counts as OTHR_FUNC.
     */
    FuncType getFuncTypeInClipBoard(String s) {
        FuncType ft;
        final int PREF_SIZE = FuncType.OTHR_FUNC.toString().length();
        final String PREFIX = s.length()<PREF_SIZE ? "OTHR_FUNC" : s.substring(0, PREF_SIZE);
        ft = FuncType.OTHR_FUNC;
        if (PREFIX.equals((FuncType.APPL_FUNC.toString()))) {
            ft = FuncType.APPL_FUNC;
        }
        if (PREFIX.equals((FuncType.FILE_FUNC.toString()))) {
            ft = FuncType.FILE_FUNC;
        }
        if (PREFIX.equals((FuncType.MACR_FUNC.toString()))) {
            ft = FuncType.MACR_FUNC;
        }
        return ft;
    }

    /**
     * A double click edits only while Edit is enabled, that is, with a user function selected.
     */
    private void mCmdTreeMouseClicked(MouseEvent evt) {
        if (evt.getClickCount() > 1 && mEditButton.isEnabled()){
            editFunction();
        }
    }

    /**
     * Rebuilds the whole tree from the menu file but not the name table or the lists. Items are
     * collected regardless of the filter, so their numbering does not change.
     */
    private void mFilterCheckBoxActionPerformed(ActionEvent evt) {
        fillTree();
    }

    /**
     * Searches below the current row. When nothing is found there, it resets and searches from the
     * top; the second result is not stored here, and the selection listener records the row of the
     * new hit.
     */
    private void mSearchButtonActionPerformed(ActionEvent evt) {
        // Emptying the path stack makes the scan start again at the root.
        mLastTreeNodeList.clear();
        mLastFoundRow = searchEntryInFunctionList(++mLastFoundRow, false);
        if (mLastFoundRow < 0) {
            resetSearch();
            searchEntryInFunctionList(mLastFoundRow, false);
            // If the value is still -1, nothing matches or the selection did not change, and the
            // next search starts from the top.
            if (mLastFoundRow < 0) {
                resetSearch();
            }
        }
    }

    /**
     * Backspace resets first. Then the tree is searched from the current start row, and the reset
     * afterwards leaves the start row at -1, so the next keystroke again takes the first match
     * from the top.
     */
    private void mSearchTextFieldKeyReleased(KeyEvent evt) {
        final int keyCode = evt.getKeyCode();
        if (keyCode == KeyEvent.VK_BACK_SPACE){
            resetSearch();
        }
        mLastFoundRow = searchEntryInFunctionList(mLastFoundRow, false);
        resetSearch();
    }

    /**
     * Clears the path stack and the start row together, because a stack that is not empty makes
     * the next search pop its last node instead of starting at the root.
     */
    private void resetSearch() {
        mLastTreeNodeList.clear();
        mLastFoundRow = -1;
    }

    /**
     * Returns the row of the first match at or below startRow, or -1; an empty search text never
     * selects anything.
     */
    private int searchEntryInFunctionList(int startRow, boolean isCaseSensitive) {
        final String SEARCH_TXT = mSearchTextField.getText();
        final TreeNode ROOT = (TreeNode) mCmdTree.getModel().getRoot();
        int lastTreeNodeSize = mLastTreeNodeList.size();
        if (SEARCH_TXT.equals("")){
            return -1;
        }
        // With a stack left from an earlier search, the last node is popped, so the scan resumes
        // in the found node's parent, and the startRow filter skips matches above the old row.
        if (lastTreeNodeSize == 0) {
            mLastTreeNodeList.add(ROOT);
        } else {
            mLastTreeNodeList.remove(lastTreeNodeSize - 1);
        }
        return findStringInTree(mLastTreeNodeList, SEARCH_TXT, startRow, isCaseSensitive);
    }

    /**
     * Depth-first scan of the children of the last stack node. A child whose text contains the
     * search text is pushed, selected and scrolled to; it is kept when its row is at least
     * startRow and popped otherwise. Non-leaf children are then searched recursively. Every match
     * passed before startRow is still selected and expanded on the way.
     */
    private int findStringInTree(ArrayList<TreeNode> currTreeNodeList,
            final String SEARCH_TXT, int startRow, boolean isCaseSensitive) {
        final TreeNode CURR_TREE_NODE = currTreeNodeList.get(currTreeNodeList.size() - 1);
        int childCount = CURR_TREE_NODE.getChildCount();
        int row = -1;
        for (int i = 0; i < childCount; i++) {
            final TreeNode N = CURR_TREE_NODE.getChildAt(i);
            final String SEARCH_TXT_LC = 
            		isCaseSensitive ? SEARCH_TXT : SEARCH_TXT.toLowerCase();
            final int SEARCH_TXT_LEN = SEARCH_TXT_LC.length();
            final String CURR_TREE_NODE_LC = isCaseSensitive
                    ? N.toString() : N.toString().toLowerCase();
            final int CURR_TREE_NODE_LEN = CURR_TREE_NODE_LC.length();
            final int MIN_LEN = Math.min(SEARCH_TXT_LEN, CURR_TREE_NODE_LEN);
            // Containment, not a prefix test: with case ignored, 'ile' matches 'Open File'.
            if (CURR_TREE_NODE_LC.contains(SEARCH_TXT_LC)) {
                currTreeNodeList.add(N);
                row = showFoundEntry(currTreeNodeList);
                // The row counts in the tree's current expansion, which showFoundEntry has just
                // changed by making the path visible.
                if(row>=startRow){
                    return row;
                }
                row = -1;
                currTreeNodeList.remove(currTreeNodeList.size() - 1);
            }
            // Descends into every group, including groups whose own name did not match; a found
            // row ends all levels of the recursion.
            if (!N.isLeaf()) {
                currTreeNodeList.add(N);
                row = findStringInTree(currTreeNodeList,SEARCH_TXT, startRow,isCaseSensitive);
                if (row >= 0) {
                    return row;
                }
                currTreeNodeList.remove(currTreeNodeList.size() - 1);
            }
        }
        return row;
    }

    /**
     * Builds a TreePath from the whole stack, root first. Scrolling it into view expands its
     * ancestors; selecting it fires mCmdTreeValueChanged, and then its row is returned.
     */
    int showFoundEntry(ArrayList<TreeNode> currTreeNodeList) {
        final int S = currTreeNodeList.size();
        Object[] o = new Object[S];
        for (int i = 0; i < S; i++) {
            o[i] = currTreeNodeList.get(i);
        }
        final TreePath TP = new TreePath(o);
        mCmdTree.scrollPathToVisible(TP);
        mCmdTree.setSelectionPath(TP);
        return mCmdTree.getRowForPath(TP);
    }

    /**
     * The placeholder is removed only if it is still unchanged, so typed search text survives a
     * focus change.
     */
    private void mSearchTextFieldFocusGained(FocusEvent evt) {
        mSearchTextField.setForeground(Color.BLACK);
        if (mSearchTextField.getText().equals(mSearchLabelTxt)) {
            mSearchTextField.setText("");
        }
    }

    /**
     * Every activation restores the grey placeholder and replaces any search text typed before.
     */
    private void formWindowActivated(WindowEvent evt) {
        mSearchTextField.setForeground(Color.LIGHT_GRAY);
        mSearchTextField.setText(mSearchLabelTxt);
    }

    /**
     * Reads the box, returns while blocked, updates panel and clone, and repacks, like the other
     * switch handlers.
     */
    private void mWheelSlotsCheckBoxActionPerformed(ActionEvent evt) {
        boolean isWsFuncToSend = mWheelSlotsCheckBox.isSelected();
        if (mIsToBlock) {
            return;
        }
        handleWheelSlotCheckBoxAction(isWsFuncToSend);
        pack();
    }

    private void handleWheelSlotCheckBoxAction(boolean isWsFuncToSend) {
        mWheelSlotsPanel.setVisible(isWsFuncToSend);
        // The clone is written only when one exists.
        if(mDevParsCloned != null){
            mDevParsCloned.mAs.mIsWsFuncToSend = isWsFuncToSend;
        }
    }

    /**
     * Shows or hides the three non-number key groups on both tabs and stores the switch in the
     * clone.
     */
    private void mSpecialCheckBoxActionPerformed(ActionEvent evt) {
        boolean isSpcFuncToSend = mSpecialCheckBox.isSelected();
        if (mIsToBlock) {
            return;
        }
        mShiftKeysPanel.setVisible(isSpcFuncToSend);
        mSightKeysPanel.setVisible(isSpcFuncToSend);
        mOtherKeysPanel.setVisible(isSpcFuncToSend);
        mShiftKeysPanelDp.setVisible(isSpcFuncToSend);
        mSightKeysPanelDp.setVisible(isSpcFuncToSend);
        mOtherKeysPanelDp.setVisible(isSpcFuncToSend);
        mDevParsCloned.mAs.mIsSpcFuncToSend = isSpcFuncToSend;
        pack();
    }

    /**
     * Passes a fixed identifier to the application's video opener.
     */
    private void mVideoButtonActionPerformed(ActionEvent evt) {
        mAppl.openVideo("FAD");
    }

    private void mWheelCheckBoxActionPerformed(ActionEvent evt) {
        boolean isAssWheelShown = mWheelCheckBox.isSelected();
        if (mIsToBlock) {
            return;
        }
        mWheelPanel.setVisible(isAssWheelShown);
        mDevParsCloned.mAs.mIsWheelAssShown = isAssWheelShown;
        pack();
    }

    private void mWheelLeftListValueChanged(ListSelectionEvent evt) {
        enDisableGestures();
    }

    private void mWheelRightListValueChanged(ListSelectionEvent evt) {
        enDisableGestures();
    }

    /**
     * setSelected does not fire action events, so mirroring the state back does not loop.
     */
    private void mClockCheckBoxActionPerformed(ActionEvent evt) {
        mClockCheckBoxDp.setSelected(mClockCheckBox.isSelected());
    }

    private void mClockCheckBoxDpActionPerformed(ActionEvent evt) {
        mClockCheckBox.setSelected(mClockCheckBoxDp.isSelected());
    }

    private void mAutoFitCheckBoxDpActionPerformed(ActionEvent evt) {
        boolean b = mAutoFitCheckBoxDp.isSelected();
        mAutoFitCheckBox.setSelected(b);
        mAutoFitCheckBoxWfl.setSelected(b);
    }

    private void mAutoFitCheckBoxActionPerformed(ActionEvent evt) {
        boolean b = mAutoFitCheckBox.isSelected();
        mAutoFitCheckBoxDp.setSelected(b);
        mAutoFitCheckBoxWfl.setSelected(b);
    }

    private void mAutoFitCheckBoxWflActionPerformed(ActionEvent evt) {
        boolean b = mAutoFitCheckBoxWfl.isSelected();
        mAutoFitCheckBox.setSelected(b);
        mAutoFitCheckBoxDp.setSelected(b);
    }

    /**
     * Reads the wheel settings from the lists, not from the clone, so changes not yet applied are
     * taken into account; ScDevPars.areWheelGesturesActive decides.
     */
    private void enDisableGestures() {
        short wheelLeft = extractData(mWheelLeftList);
        short wheelRight = extractData(mWheelRightList);
        enDisableGestures(ScDevPars.areWheelGesturesActive(wheelLeft, wheelRight));
    }

    /**
     * When enabled, the title takes the keys panel's current title colour; when disabled, grey.
     * Each gesture label and list is switched, and the wheel panel is repainted so that the border
     * colour changes at once.
     */
    private void enDisableGestures(boolean isToEnable) {
        TitledBorder gesturesBorder = ((TitledBorder) mGesturesPanel.getBorder());
        TitledBorder keysBorder = ((TitledBorder) mKeysPanel.getBorder());
        Color color = keysBorder.getTitleColor();
        if (isToEnable) {
            gesturesBorder.setTitleColor(color);
        } else {
            gesturesBorder.setTitleColor(Color.GRAY);
        }
        mLLabel.setEnabled(isToEnable);
        mLList.setEnabled(isToEnable);
        mRLabel.setEnabled(isToEnable);
        mRList.setEnabled(isToEnable);
        mLrLabel.setEnabled(isToEnable);
        mLrList.setEnabled(isToEnable);
        mRlLabel.setEnabled(isToEnable);
        mRlList.setEnabled(isToEnable);
        mLrlLabel.setEnabled(isToEnable);
        mLrlList.setEnabled(isToEnable);
        mRlrLabel.setEnabled(isToEnable);
        mRlrList.setEnabled(isToEnable);
        mLlLabel.setEnabled(isToEnable);
        mLlList.setEnabled(isToEnable);
        mRrLabel.setEnabled(isToEnable);
        mRrList.setEnabled(isToEnable);
        mWheelPanel.repaint();
    }

    /**
     * Clipboard text format: the type name, ':' and the slot string, where macros carry their name
     * before ';'. Examples: a macro named 'M' with the string 's' becomes 'MACR_FUNC:M;s', and an
     * application slot holding 'x' becomes 'APPL_FUNC:x'.
     */
    private void mCopyButtonActionPerformed(ActionEvent evt) {
        TreePath selPath = mCmdTree.getSelectionPath();
        int idx = getFuncIdx(selPath);
        FuncType ft = getFuncType(idx);
        String contents;
        if (ft == FuncType.MACR_FUNC) {
            contents = ft.toString() + ":"
                    + mDevParsCloned.mFuncList[idx].mName + ";"
                    + mDevParsCloned.mFuncList[idx].mFunc;
        } else {
            contents = ft.toString() + ":" + mDevParsCloned.mFuncList[idx].mFunc;
        }
        // This dialog is registered as owner, and lostOwnership ignores losing that ownership.
        mClipboard.setContents(new StringSelection(contents), this);
    }

    /**
     * Writes into the selected clone slot. The type is read again from the text, and only macro,
     * application and file texts change the slot.
     */
    private void mPasteButtonActionPerformed(ActionEvent evt) {
        TreePath selPath = mCmdTree.getSelectionPath();
        int idx = getFuncIdx(selPath);
        ScFunc scF = mDevParsCloned.mFuncList[idx];
        FuncType ft;
        String s;
        int i;
        Transferable t = mClipboard.getContents(this);
        // 9 characters plus the ':' are skipped, matching the copy format.
        final int PREF_SIZE = FuncType.MACR_FUNC.toString().length();
        // An empty clipboard leaves the slot unchanged.
        if (t == null)  return;
        try {
            s = (String)t.getTransferData(DataFlavor.stringFlavor);
            ft = getFuncTypeInClipBoard(s);
            if (ft == FuncType.MACR_FUNC) {
                i = s.indexOf(';');
                // Example: 'MACR_FUNC:M;s' gives the name 'M', the characters from index 10 up to
                // the first ';', and the string 's'.
                scF.mName = s.substring(PREF_SIZE + 1, i);
                scF.mFunc = s.substring(i + 1);
                // The new name gets apostrophes until it is unique in the name table. The table
                // still contains the slot's old name, so pasting macro 'M' onto its own slot
                // yields "M'".
                while (isEntryInFunctionList(scF.mName)) {
                    scF.mName += '\'';
                }
                // Only macros refresh the tree and lists, because only they change a shown name.
                setUserFunction(selPath);
            }
            if (ft == FuncType.APPL_FUNC) {
                scF.mFunc = s.substring(PREF_SIZE + 1);
            }
            if (ft == FuncType.FILE_FUNC) {
                scF.mFunc = s.substring(PREF_SIZE + 1);
            }
        } catch (UnsupportedFlavorException ex) {
        } catch (IOException ex) {
        }
    }

    /**
     * Copy or paste runs only with Ctrl as the sole modifier, and only while the matching button
     * is enabled.
     */
    private void mCmdTreeKeyReleased(KeyEvent evt) {
        int keyCode = evt.getKeyCode();
        if (evt.getModifiersEx() == InputEvent.CTRL_DOWN_MASK) {
            if (keyCode == KeyEvent.VK_C && mCopyButton.isEnabled()) {
                mCopyButtonActionPerformed(null);
            }
            if (keyCode == KeyEvent.VK_V && mPasteButton.isEnabled()) {
                mPasteButtonActionPerformed(null);
            }
        }
    }

    /**
     * The status is set before hiding, so it is in place when the window disappears;
     * getReturnStatus still returns it after dispose.
     */
    private void doClose(int retStatus) {
        returnStatus = retStatus;
        setVisible(false);
        dispose();
    }

    /* ----------------------------------------------------------------------------------------------
           --- Inner helper classes
        ---------------------------------------------------------------------------------------------- */

    /**
         * Mouse adapter which is used for handling mouse events on the list
         * entries, no matter which panel those entries appear.
        */
    class ListMouseAdapter extends MouseAdapter
    {
        /** Calls the {@link #editFunction()} method if wanted by a double click. */
        @Override
        public void mouseClicked(final MouseEvent e)
        {
            // Same rule as the tree's double click: the editor acts on the node selected in the
            // tree, not on the clicked list.
            if( ( e.getClickCount() > 1 ) && ( mEditButton.isEnabled() ) ) editFunction();
        } //ListMouseAdapter.mouseClicked(java.awt.event.MouseEvent)
    } //inner class ListMouseAdapter

    /**
     * Links the slot lists with the tree and with the application's key marker: gaining focus
     * finds the list's function in the tree and marks the key, losing focus unmarks it.
     */
    class ListFocusAdapter extends FocusAdapter {

        @Override
        public void focusGained(FocusEvent evt) {
            JList jL = (JList) evt.getSource();
            // Row 0 holds the function name.
            String functionString = (String) jL.getModel().getElementAt(0);
            int keyNo = deriveKeyNo(jL);
            // The function name replaces the search field text, which also removes the
            // placeholder.
            mSearchTextField.setText(functionString);
            mLastTreeNodeList.clear();
            resetSearch();
            // A case-sensitive search from row 0 with a cleared stack selects the first node whose
            // text contains the name. The selection fires the tree listener, which enables Edit
            // when that node is a user function.
            searchEntryInFunctionList(0, true);
            jL.setSelectedIndex(0);
            // Key lists give 0 to 16 on both tabs; all other lists give -1.
            mAppl.markKey(keyNo);
        }

        /**
         * Example: m3ListDp is at index 19, so its key number is 19 - 17 = 2, the same as that of
         * m3List.
         */
        int deriveKeyNo(JList jL) {
            int keyNo = -1;
            final int OFFSET = 17;
            for (int i = 0; i < mListOfKeyJLists.size(); i++) {
                if (mListOfKeyJLists.get(i) == jL) {
                    keyNo = i;
                    if (keyNo >= OFFSET) keyNo -= OFFSET;
                    break;
                }
            }
            return keyNo;
        }

        @Override
        public void focusLost(FocusEvent evt) {
            // Clearing the selection also fires the selection listeners of the wheel lists.
            final JList jL = (JList) evt.getSource();
            jL.clearSelection();
            unmarkKey(evt);
        }

        private void unmarkKey(FocusEvent evt) {
            // -1 when the focus moves to another list in the keys panel, -2 otherwise
            int keyNo = -2;
            // The opposite component can be null, for example when focus leaves the window, and
            // then -2 is sent.
            Component c = evt.getOppositeComponent();
            if (c instanceof JList) {
                JList jL = (JList) c;
                if (isJListInPanel(mKeysPanel, jL, 0)) {
                    keyNo = -1;
                }
            }
            mAppl.markKey(keyNo);
        }

        /**
         * Recursive search of panels and tabbed panes for the given list, compared by identity;
         * lev only counts the depth.
         */
        private boolean isJListInPanel(Component comp, JList jL, int lev) {
            boolean isJPanel = comp instanceof JPanel;
            boolean isJTabbedPane = comp instanceof JTabbedPane;
            boolean isRelevant = isJPanel || isJTabbedPane;
            boolean isFound = false;
            lev++;
            if (isRelevant && comp!=null) {
                if (isJTabbedPane) {
                    JTabbedPane jTP = (JTabbedPane) comp;
                    int count = jTP.getComponentCount();
                    for (int i = 0; i < count; i++) {
                        if (isJListInPanel(jTP.getComponent(i), jL, lev)) {
                            return true;
                        }
                    }
                } else {
                    JPanel jP = (JPanel) comp;
                    int count = jP.getComponentCount();
                    for (int i = 0; i < count; i++) {
                        Component c2 = jP.getComponent(i);
                        if (c2 instanceof JPanel || c2 instanceof JTabbedPane) {
                            isFound = isJListInPanel(c2, jL, lev);
                        } else {
                            if (c2 instanceof JList) {
                                isFound = jL == c2;
                            }
                        }
                        if (isFound)  return true;
                    }
                }
            } else {
                return false;
            }
            return false;
        }
    }
}

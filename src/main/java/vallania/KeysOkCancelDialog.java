package vallania;

import de.spacecontrol.sc.dllwrapper.ScDevPars;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.Transferable;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.ResourceBundle;
import javax.swing.ButtonGroup;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.ListSelectionModel;
import javax.swing.TransferHandler;
import javax.swing.tree.TreeNode;

public class KeysOkCancelDialog extends JDialog implements ClipboardOwner
{
    private static ScGui mAppl;

    private ScDevPars mDevPars;
    private ScDevPars mDevParsCloned;
    private int mDevIdx;
    private boolean mIsToBlock;
    private int mLastTraLmh;
    private int mLastRotLmh;

    /** Contains the names for all functions defined by this application. */
    private static final ArrayList<String> mFunctionNameList = new ArrayList<>();

    /** A list of all data entries used by the JLists. */
    private final ArrayList<MenuItem> mMenuItemList = new ArrayList<>();

    /** The renderer for the menu items. */
    private final TcRenderer mTcRenderer = new TcRenderer(mMenuItemList);

    /** A mouse adapter being used by all JLists. */
    private final ListMouseAdapter mListMouseAdapter = new ListMouseAdapter();

    /** A focus adapter being used by all JLists. */
    private final ListFocusAdapter mListFocusAdapter = new ListFocusAdapter();

    /** Here is saved how much functions are defined for the currently
            edited device. */
    private int mNumOfDeviceFunctions;

    /** The last found treeNodes matching the last search string. */
    private final ArrayList<TreeNode> mLastTreeNodeList = new ArrayList<>();

    /** The row number in the JTree pointing to the node found at last search. */
    private int mLastFoundRow = -1;

    private final Color mLightBlue = new Color(0xBED3E7);

    private String mOldFgAppl = "";
    private String mOldFgApplMode = "";
    private String mOldCfgFile = "";

    private int mOldWheelLeft = 0;
    private int mOldWheelRight = 0;

    /** The JLists of all single press and double press keys. */
    ArrayList<JList> mListOfKeyJLists = new ArrayList<>();

    private int mInitialWidth;
    private int mInitialHeight;

    /**
     * 'X' is the starting value that no earlier device has set yet. The field is static, so it is
     * shared by all dialog instances.
     */
    private  static char mOldDevice = 'X';
    private boolean mOldIsSendCheckBoxSelected = false;
    private boolean mOldIsAnyMListVisible = false;

    private static final String mSearchLabelTxt = ResourceBundle.getBundle("vallania/KeysDlgBundle").getString("SEARCH (ALT S)");

    public static final int RET_CANCEL = 0;
    public static final int RET_OK = 1;

    private int mListCounter = 0;

    private final boolean mIsBlocked = false;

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
     * A dialog closed without OK reports cancel.
     */
    private int returnStatus = RET_CANCEL;

    @Override
    public void lostOwnership( Clipboard clipboard, Transferable contents )
    {
    }

    /** Resets the old config file name. */
    public void resetOldCfgFile()
    {
        // Clearing the stored name makes the next comparison with the current config file always
        // see a change.
        mOldCfgFile = "";
    }

    /** Creates the keys dialog. */
    public KeysOkCancelDialog( Frame parent, Dialog.ModalityType modalityType )
    {
        super( parent, modalityType );

        // The system clipboard is fetched once and kept for the copy and paste buttons. This class
        // registers as its owner, which is why lostOwnership exists.
        mClipboard = getToolkit().getSystemClipboard();
        // The parent must be an ScGui, or this cast fails. The field is static, so the last dialog
        // created sets the application for all instances.
        mAppl = (ScGui) parent;

        final ListTransferHandler listTransferHandler = new ListTransferHandler();

        // While this flag is true the dialog is still being built; it is set back to false only at
        // the very end of the constructor, after packing and positioning.
        mIsToBlock = true;
        initComponents();

        // The mnemonic is the first character of the localized string, so an empty bundle value
        // would throw here.
        mKeysTabbedPane.setMnemonicAt( 0, ResourceBundle.getBundle("vallania/KeysDlgBundle").getString("S").charAt(0) );
        mKeysTabbedPane.setMnemonicAt( 1, ResourceBundle.getBundle("vallania/KeysDlgBundle").getString("U").charAt(0) );

        // The key list collection must be filled before prepareLists runs, and both run only after
        // initComponents has created the JList fields; called earlier they would add or touch null
        // entries.
        initListOfKeyJLists();
        // One shared transfer handler serves every list, so drag and drop works between any two
        // lists of the dialog.
        prepareLists( listTransferHandler );

        // These lists exist in the layout but stay hidden; they are still prepared and kept in the
        // key list collection.
        mPanelLabel.setVisible( false );
        mPanelList.setVisible( false );
        mMenueLabel.setVisible( false );
        mMenuList.setVisible( false );
        // The template list only supplies colors and a border for the visible lists and is never
        // shown itself.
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
        this.setLocation( mAppl.calcDlgPos( this.getWidth(), this.getHeight() ) );

        // The default button
        this.getRootPane().setDefaultButton(mOkButton);

        // From here on the dialog is fully built; this must stay the last statement of the
        // constructor.
        mIsToBlock = false;
    }

    /**
     * Holds the single press lists first and then the double press lists, in the same key order,
     * so index i in the first half and index i + 17 in the second half refer to the same key. Keep
     * both halves in step when adding a key.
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
     * Only the direct JPanel children of the content pane start the walk. A JList placed directly
     * in the content pane, outside any panel, would not be prepared.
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
                prepareListsInPanel( (JPanel) component, aListTransferHandler, 0);
            }
        } //for all components of the content pane

        // Runs after all lists are prepared, so the names it sets are not overwritten by the
        // preparation step.
        setNamesForWflLists();
    } //prepareLists(TransferHandler)

    /**
     * Walks a component tree and prepares each JList it finds. Only panels and tabbed panes are
     * descended into; any other component passed in is ignored. The loop count grows by one per
     * nesting level, but it only travels down the recursion and ends nothing.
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
                // A tabbed pane holds its pages as child components, so each page is processed
                // like a nested panel and the method returns without treating the pane as a plain
                // panel.
                for( int i = 0, n = tabbedPane.getComponentCount(); i < n; ++i)
                {
                    prepareListsInPanel( tabbedPane.getComponent(i), aListTransferHandler, aLoopCnt );
                } //for all tabs of a panel
                return;
            } //if panel component is a tab panel.

            /* Parse all childs of a normal panel. */
            JPanel tPanel = (JPanel) component;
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

    private void prepareList( JList jList, TransferHandler aListTransferHandler )
    {
        final DefaultListModel listModel = new DefaultListModel();

        // Selection colors are copies of the normal background and foreground of the hidden
        // template list, so a selected entry looks the same as an unselected one.
        final Color cBack = mDummyList.getBackground();
        final Color cFore = mDummyList.getForeground();
        final Color cSelBack = new Color(cBack.getRGB());
        final Color cSelFore = new Color(cFore.getRGB());

        // The model starts with one empty entry, so a fresh list shows one row and never appears
        // empty.
        listModel.addElement( "" );
        jList.setModel( listModel );

        jList.setDragEnabled( true );
        jList.setTransferHandler( aListTransferHandler );

        // A prototype value keeps the list widths stable.
        jList.setPrototypeCellValue( String.format( "String %020d", mListCounter++ ) );

        // The hidden template list is the source of the border for every prepared list; it must be
        // created before prepareLists runs.
        jList.setBorder( mDummyList.getBorder() );
        jList.setSelectionBackground( cSelBack );
        jList.setSelectionForeground( cSelFore );

        // Only one entry can be selected at a time, which matches the single entry each key list
        // holds after preparation.
        jList.setSelectionMode( ListSelectionModel.SINGLE_SELECTION );
        jList.addFocusListener( mListFocusAdapter );

        jList.addMouseListener( mListMouseAdapter );
        setListToolTip( jList );
    } //prepareList(javax.swing.JList, javax.swing.TransferHandler)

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
            // A double click opens the editor only while the edit button is enabled, so a double
            // click can never start an edit the button itself would not allow.
            if( ( e.getClickCount() > 1 ) && ( mEditButton.isEnabled() ) ) editFunction();
        } //ListMouseAdapter.mouseClicked(java.awt.event.MouseEvent)
    } //inner class ListMouseAdapter
}

package vallania;

import de.spacecontrol.sc.dllwrapper.ScDevPars;
import de.spacecontrol.sc.dllwrapper.ScDllWrapper;
import de.spacecontrol.sc.dllwrapper.ScEx;
import de.spacecontrol.sc.dllwrapper.ScFunc;

import java.awt.Color;
import java.awt.Component;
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
import java.io.IOException;
import java.util.ArrayList;
import java.util.ResourceBundle;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

// This file shows the last part of the KeysOkCancelDialog class. It covers tree selection and
// clipboard handling for user functions, searching the function tree, enabling the gesture
// lists, the check box and button handlers, and the focus and mouse adapters for the key lists.
// Members of the class used here but declared in other parts:
//   private void fillTree()
//   public boolean isEntryInFunctionList(String s)
//   private void editFunction()
//   private int getFuncIdx(TreePath path)
//   FuncType getFuncType(int i)
//   private void setUserFunction(TreePath path)
//   private void extractData(ScDevPars pars)
//   private short extractData(JList list)
public class KeysOkCancelDialog extends JDialog implements ClipboardOwner {

	private static ScGui mAppl;
    private ScDevPars mDevPars;
    private ScDevPars mDevParsCloned;
    private int mDevIdx;
    private boolean mIsToBlock;

    private final static ArrayList<String> mFunctionNameList = new ArrayList<String>();

    private final ArrayList<TreeNode> mLastTreeNodeList = new ArrayList<TreeNode>();
    private int mLastFoundRow = -1;

    ArrayList<JList> mListOfKeyJLists = new ArrayList<JList>();

    enum FuncType {OTHR_FUNC, APPL_FUNC, FILE_FUNC, MACR_FUNC}

    private static char mOldDevice = 'X';
    private static final String mSearchLabelTxt = ResourceBundle.getBundle("vallania/KeysDlgBundle")
            .getString("SEARCH (ALT S)");
    private Clipboard mClipboard;

    /**
     * Linear lookup of a function name; the index is a short, so only the first 32767 names can be
     * found. Returns -1 when the name is absent.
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
     * Does nothing while mIsToBlock is set; a failure from the wrapper is shown to the user and
     * not rethrown.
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
    
    public static boolean isFunctionUsable(String functionName){
    	
    	short idx = getFuncNameIdx(functionName);
    	
    	// Function indexes 50..55, 61..68, 33 and 34 are never usable; with device type 'G'
    	// indexes 12, 17, 18, 23, 27 and 30 are excluded as well. An unknown name gives -1 and
    	// counts as usable.
    	if ((idx > 49 && idx <= 55) || (idx > 60 && idx <= 68)
    			|| idx==33 || idx==34 || 
    			(mOldDevice=='G' && (idx==12 || idx==17 || 
    			idx==18 || idx==23 || idx==27 || idx==30))) {
    				return false;
    			}
    	return true;
    }

    /**
     * Edit is enabled only for nodes directly under the user functions node; Copy also needs a
     * non-empty function string, and Paste needs clipboard text of the same FuncType as the
     * selected entry.
     */
    private void mCmdTreeValueChanged(TreeSelectionEvent evt) {
        final TreePath selPath = mCmdTree.getSelectionPath();
        int idx = getFuncIdx(selPath);
        FuncType ft = getFuncType(idx);
        FuncType cft = FuncType.OTHR_FUNC;
        TreePath parPath = selPath == null ? null : selPath.getParentPath();
        Transferable t = mClipboard.getContents(this);
        boolean userFuncSel = parPath != null && 
                parPath.toString().equals(ResourceBundle.getBundle("vallania/KeysDlgBundle").getString("[Functions, User]"));
        boolean copyAula = userFuncSel && !mDevParsCloned.mFuncList[idx].mFunc.equals("");
        boolean pasteAula = false;
        if (t != null) {
            try {
                // Clipboard content that is not a string leaves Paste disabled.
                String s = (String) t.getTransferData(DataFlavor.stringFlavor);
                if (ft == getFuncTypeInClipBoard(s)) {
                    pasteAula = userFuncSel;
                }
            } catch (UnsupportedFlavorException e) {
            } catch (IOException e) {
            }
        }
        mEditButton.setEnabled(userFuncSel);
        mCopyButton.setEnabled(copyAula);
        mPasteButton.setEnabled(pasteAula);
        // Remembers the selected row so the next search continues below it.
        mLastFoundRow = mCmdTree.getRowForPath(selPath);
    }

    /**
     * The clipboard text starts with a FuncType name; all four names have the same length, so that
     * many leading characters are compared. Text that is shorter or has an unknown prefix is taken
     * as OTHR_FUNC.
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

    private void mCmdTreeMouseClicked(MouseEvent evt) {
        if (evt.getClickCount() > 1 && mEditButton.isEnabled()){
            editFunction();
        }
    }

    private void mFilterCheckBoxActionPerformed(ActionEvent evt) {
        fillTree();
    }

    /**
     * Finds the next match after the last found row; if none lies below it, the search state is
     * cleared and the search restarts from the top so it wraps around.
     */
    private void mSearchButtonActionPerformed(ActionEvent evt) {
        mLastTreeNodeList.clear();
        mLastFoundRow = searchEntryInFunctionList(++mLastFoundRow, false);
        if (mLastFoundRow < 0) {
            resetSearch();
            // The return value is not stored, so mLastFoundRow stays -1 after the wrapped search
            // and the second check always resets again.
            searchEntryInFunctionList(mLastFoundRow, false);
            if (mLastFoundRow < 0) {
                resetSearch();
            }
        }
    }

    /**
     * Searches on each key release from the last found row, then clears the state so the next key
     * starts from the root path again.
     */
    private void mSearchTextFieldKeyReleased(KeyEvent evt) {
        final int keyCode = evt.getKeyCode();
        if (keyCode == KeyEvent.VK_BACK_SPACE){
            resetSearch();
        }
        mLastFoundRow = searchEntryInFunctionList(mLastFoundRow, false);
        resetSearch();
    }

    private void resetSearch() {
        mLastTreeNodeList.clear();
        mLastFoundRow = -1;
    }

    private int searchEntryInFunctionList(int startRow, boolean isCaseSensitive) {
        final String SEARCH_TXT = mSearchTextField.getText();
        final TreeNode ROOT = (TreeNode) mCmdTree.getModel().getRoot();
        int lastTreeNodeSize = mLastTreeNodeList.size();
        if (SEARCH_TXT.equals("")){
            return -1;
        }
        if (lastTreeNodeSize == 0) {
            mLastTreeNodeList.add(ROOT);
        } else {
            mLastTreeNodeList.remove(lastTreeNodeSize - 1);
        }
        return findStringInTree(mLastTreeNodeList, SEARCH_TXT, startRow, isCaseSensitive);
    }

    /**
     * Depth-first walk below the last node of currTreeNodeList, which is kept as the path from the
     * root and extended or shrunk as the walk descends and returns. Returns the row of the first
     * matching node at or after startRow, or -1 if none.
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
            if (CURR_TREE_NODE_LC.contains(SEARCH_TXT_LC)) {
                currTreeNodeList.add(N);
                // Every match is selected and scrolled into view even when it lies before
                // startRow, so selection can move through earlier matches before the one returned.
                row = showFoundEntry(currTreeNodeList);
                if(row>=startRow){
                    return row;
                }
                // A match above startRow is discarded and its node removed from the path so the
                // walk goes on with its children and siblings.
                row = -1;
                currTreeNodeList.remove(currTreeNodeList.size() - 1);
            }
            if (!N.isLeaf()) {
                currTreeNodeList.add(N);
                row = findStringInTree(currTreeNodeList,SEARCH_TXT, startRow,isCaseSensitive);
                if (row >= 0) {
                    return row;
                }
                // On a miss inside a subtree the child is popped again so the path stays equal to
                // the current node's ancestors.
                currTreeNodeList.remove(currTreeNodeList.size() - 1);
            }
        }
        return row;
    }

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

    private void mSearchTextFieldFocusGained(FocusEvent evt) {
        mSearchTextField.setForeground(Color.BLACK);
        // Clears the text only when it still holds the placeholder, so text the user typed stays.
        if (mSearchTextField.getText().equals(mSearchLabelTxt)) {
            mSearchTextField.setText("");
        }
    }

    /**
     * Each activation resets the search field to the grey placeholder.
     */
    private void formWindowActivated(WindowEvent evt) {
        mSearchTextField.setForeground(Color.LIGHT_GRAY);
        mSearchTextField.setText(mSearchLabelTxt);
    }

    /**
     * The check box state is read first, but nothing is stored or shown while mIsToBlock is set.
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
        // The cloned parameters may not exist yet, so the flag is stored only when they do.
        if(mDevParsCloned != null){
            mDevParsCloned.mAs.mIsWsFuncToSend = isWsFuncToSend;
        }
    }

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
     * The clock and auto-fit check boxes mirror each other on the different tabs so they always
     * show the same state.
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
     * The gestures are usable only when the functions chosen for the left and right wheel make
     * ScDevPars.areWheelGesturesActive true.
     */
    private void enDisableGestures() {
        short wFl = extractData(mWheelLeftList);
        short wFr = extractData(mWheelRightList);
        enDisableGestures(ScDevPars.areWheelGesturesActive(wFl, wFr));
    }

    private void enDisableGestures(boolean isToEnable) {
        TitledBorder tB = ((TitledBorder) mGesturesPanel.getBorder());
        TitledBorder tBkeyPanel = ((TitledBorder) mKeysPanel.getBorder());
        // The enabled title colour is copied from the keys panel border so both panels look alike.
        Color color = tBkeyPanel.getTitleColor();
        if (isToEnable) {
            tB.setTitleColor(color);
        } else {
            tB.setTitleColor(Color.GRAY);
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
     * Clipboard text is "<FuncType>:<func>"; macros also carry their name, as
     * "MACR_FUNC:<name>;<func>", which mPasteButtonActionPerformed splits at the first ';'.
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
        mClipboard.setContents(new StringSelection(contents), this);
    }

    private void mPasteButtonActionPerformed(ActionEvent evt) {
        TreePath selPath = mCmdTree.getSelectionPath();
        int idx = getFuncIdx(selPath);
        ScFunc scF = mDevParsCloned.mFuncList[idx];
        FuncType ft;
        String s;
        int i;
        Transferable t = mClipboard.getContents(this);
        // Any FuncType name gives the same prefix length, so the text after "<FuncType>:" starts
        // at PREF_SIZE + 1, e.g. 10 for "APPL_FUNC:".
        final int PREF_SIZE = FuncType.MACR_FUNC.toString().length();
        if (t == null)  return;
        try {
            s = (String)t.getTransferData(DataFlavor.stringFlavor);
            ft = getFuncTypeInClipBoard(s);
            if (ft == FuncType.MACR_FUNC) {
                // A macro name containing ';' would be cut at that character and the rest would
                // land in the function string.
                i = s.indexOf(';');
                scF.mName = s.substring(PREF_SIZE + 1, i);
                scF.mFunc = s.substring(i + 1);
                // Primes are appended until the name is unique, e.g. "Zoom" becomes "Zoom'" and
                // then "Zoom''".
                while (isEntryInFunctionList(scF.mName)) {
                    scF.mName += '\'';
                }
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

    private void mCmdTreeKeyReleased(KeyEvent evt) {
        int keyCode = evt.getKeyCode();
        // Only Ctrl with no other modifier triggers copy or paste, and only while the matching
        // button is enabled.
        if (evt.getModifiersEx() == InputEvent.CTRL_DOWN_MASK) {
            if (keyCode == KeyEvent.VK_C && mCopyButton.isEnabled()) {
                mCopyButtonActionPerformed(null);
            }
            if (keyCode == KeyEvent.VK_V && mPasteButton.isEnabled()) {
                mPasteButtonActionPerformed(null);
            }
        }
    }

    private void doClose(int retStatus) {
        returnStatus = retStatus;
        setVisible(false);
        dispose();
    }

    private int returnStatus = 0;
    private JCheckBox mAutoFitCheckBox;
    private JCheckBox mAutoFitCheckBoxDp;
    private JCheckBox mAutoFitCheckBoxWfl;
    private JCheckBox mClockCheckBox;
    private JCheckBox mClockCheckBoxDp;
    private JTree mCmdTree;
    private JButton mCopyButton;
    private JButton mEditButton;
    private JPanel mGesturesPanel;
    private JPanel mKeysPanel;
    private JLabel mLLabel;
    private JList mLList;
    private JLabel mLlLabel;
    private JList mLlList;
    private JLabel mLrLabel;
    private JList mLrList;
    private JLabel mLrlLabel;
    private JList mLrlList;
    private JPanel mOtherKeysPanel;
    private JPanel mOtherKeysPanelDp;
    private JButton mPasteButton;
    private JLabel mRLabel;
    private JList mRList;
    private JLabel mRlLabel;
    private JList mRlList;
    private JLabel mRlrLabel;
    private JList mRlrList;
    private JLabel mRrLabel;
    private JList mRrList;
    private JTextField mSearchTextField;
    private JPanel mShiftKeysPanel;
    private JPanel mShiftKeysPanelDp;
    private JPanel mSightKeysPanel;
    private JPanel mSightKeysPanelDp;
    private JCheckBox mSpecialCheckBox;
    private JCheckBox mWheelCheckBox;
    private JList mWheelLeftList;
    private JPanel mWheelPanel;
    private JList mWheelRightList;
    private JCheckBox mWheelSlotsCheckBox;
    private JPanel mWheelSlotsPanel;

    class ListMouseAdapter extends MouseAdapter {

        @Override
        public void mouseClicked(MouseEvent evt) {
            if (evt.getClickCount() > 1 && mEditButton.isEnabled()){
                editFunction();
            }
        }
    }

    class ListFocusAdapter extends FocusAdapter {

        @Override
        public void focusGained(FocusEvent evt) {
            JList jL = (JList) evt.getSource();
            // The function name shown in the key list is copied into the search field and searched
            // case sensitively from row 0, so the tree jumps to that function.
            String functionString = (String) jL.getModel().getElementAt(0);
            short keyVal = extractData(jL);
            int keyNo = deriveKeyNo(jL);
            mSearchTextField.setText(functionString);
            mLastTreeNodeList.clear();
            resetSearch();
            searchEntryInFunctionList(0, true);
            jL.setSelectedIndex(0);
            mAppl.markKey(keyNo);
        }

        /**
         * Position of the list in mListOfKeyJLists; lists from index 17 on map back onto the same
         * key numbers, e.g. index 20 gives key 3. Returns -1 if the list is not registered.
         */
        int deriveKeyNo(JList jL) {
            int keyNo = -1;
            final int OFFSET = 17;
            for (int i = 0; i < mListOfKeyJLists.size(); i++) {
                final JList jlNow = mListOfKeyJLists.get(i);
                if (jlNow == jL) {
                    keyNo = i;
                    if (keyNo >= OFFSET) keyNo -= OFFSET;
                    break;
                }
            }
            return keyNo;
        }

        @Override
        public void focusLost(FocusEvent evt) {
            final JList JL = (JList) evt.getSource();
            JL.clearSelection();
            unmarkKey(evt);
        }

        private void unmarkKey(FocusEvent evt) {
            // -1 when the focus moves to another list in the keys panel, -2 otherwise
            int keyNo = -2;
            // The opposite component can be null when focus leaves the window; this then counts as
            // leaving the keys panel.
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
         * Recursively searches JPanel and JTabbedPane children for the given list; any other
         * component type stops the descent. The level counter is increased but never read.
         */
        private boolean isJListInPanel(Component CurrCom, JList jL, int lev) {
            Component c;
            boolean isJPanel = CurrCom instanceof JPanel;
            boolean isJTabbedPane = CurrCom instanceof JTabbedPane;
            boolean isRelevant = isJPanel || isJTabbedPane;
            boolean boolNo = false;
            boolean isEqual;
            lev++;
            if (isRelevant && CurrCom!=null) {
                if (isJTabbedPane) {
                    JTabbedPane jTP = (JTabbedPane) CurrCom;
                    int count = jTP.getComponentCount();
                    for (int i = 0; i < count; i++) {
                        Component CurrCom2 = jTP.getComponent(i);
                        if (isJListInPanel(CurrCom2, jL, lev)) {
                            return true;
                        }
                    }
                } else {
                    JPanel jP = (JPanel) CurrCom;
                    int count = jP.getComponentCount();
                    for (int i = 0; i < count; i++) {
                        Component c2 = jP.getComponent(i);
                        if (c2 instanceof JPanel || c2 instanceof JTabbedPane) {
                            boolNo = isJListInPanel(c2, jL, lev);
                        } else {
                            if (c2 instanceof JList) {
                                c = c2;
                                isEqual = jL == c;
                                boolNo = isEqual;
                            }
                        }
                        if (boolNo)  return true;
                    }
                }
            } else {
                return false;
            }
            return false;
        }
    }
}

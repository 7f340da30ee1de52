package vallania;

import de.spacecontrol.sc.dllwrapper.ScDevPars;
import de.spacecontrol.sc.dllwrapper.ScDllWrapper;
import de.spacecontrol.sc.dllwrapper.ScEx;
import de.spacecontrol.sc.dllwrapper.ScFunc;
import de.spacecontrol.sc.dllwrapper.ScKeyAssignment;
import java.awt.Toolkit;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.ResourceBundle;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.ListModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

public class KeysOkCancelDialog extends JDialog
        implements ClipboardOwner
{
    enum FuncType
    {
        OTHR_FUNC,
        APPL_FUNC,
        FILE_FUNC,
        MACR_FUNC
    }// must correspond to getFuncType()

    private JTree mCmdTree;
    private static ScGui mAppl;

    private ScDevPars mDevPars;
    private ScDevPars mDevParsCloned;
    private int mDevIdx;

    private int mInitialWidth;
    private int mInitialHeight;

    private JPanel mKeysPanel;
    private JList m1List;
    private JList m2List;
    private JList m3List;
    private JList m4List;
    private JList m5List;
    private JList m6List;

    private JList mCtrlList;
    private JList mFrontList;
    private JList mAltList;
    private JList mRightList;
    private JList mShiftList;
    private JList mTopList;
    private JList mEscList;
    private JList mFitList;
    private JList m2D3DList;
    private JList mPanelList;
    private JList mMenuList;

    private JList m1ListDp;
    private JList m2ListDp;
    private JList m3ListDp;
    private JList m4ListDp;
    private JList m5ListDp;
    private JList m6ListDp;
    private JList mCtrlListDp;
    private JList mFrontListDp;
    private JList mAltListDp;
    private JList mRightListDp;
    private JList mShiftListDp;
    private JList mTopListDp;
    private JList mEscListDp;
    private JList mFitListDp;
    private JList m2D3DListDp;
    private JList mPanelListDp;
    private JList mMenuListDp;
    private JList mWheelLeftList;
    private JList mWheelRightList;

    private JList mLList;
    private JList mRList;
    private JList mLrList;
    private JList mRlList;
    private JList mLrlList;
    private JList mRlrList;
    private JList mLlList;
    private JList mRrList;
    private JList mXllList;
    private JList mXlmList;
    private JList mXlhList;
    private JList mXrlList;
    private JList mXrmList;
    private JList mXrhList;
    private JList mYdlList;
    private JList mYdmList;
    private JList mYdhList;
    private JList mYulList;
    private JList mYumList;
    private JList mYuhList;
    private JList mZflList;
    private JList mZfmList;
    private JList mZfhList;
    private JList mZblList;
    private JList mZbmList;
    private JList mZbhList;
    private JList mArlList;
    private JList mArmList;
    private JList mArhList;
    private JList mAllList;
    private JList mAlmList;
    private JList mAlhList;
    private JList mBrlList;
    private JList mBrmList;
    private JList mBrhList;
    private JList mBllList;
    private JList mBlmList;
    private JList mBlhList;
    private JList mCrlList;
    private JList mCrmList;
    private JList mCrhList;
    private JList mCllList;
    private JList mClmList;
    private JList mClhList;

    private JList mAnyLList;
    private JList mAnyMList;
    private JList mAnyHList;
    private JList mAnyTraLList;
    private JList mAnyTraMList;
    private JList mAnyTraHList;
    private JList mAnyRotLList;
    private JList mAnyRotMList;
    private JList mAnyRotHList;
    private JList mAnyStartedList;
    private JList mAnyStoppedList;

    private JCheckBox mSpecialCheckBox;
    private JCheckBox mSendCheckBox;
    private JCheckBox mChangesCheckBox;
    private JCheckBox mClockCheckBox;
    private JCheckBox mAutoFitCheckBox;
    private JCheckBox mWheelCheckBox;
    private JCheckBox mWheelSlotsCheckBox;
    private JPanel mMvmntPanel;

    // function names used for display and for finding the index of a function
    private static final ArrayList<String> mFunctionNameList= new ArrayList<String>();

    /**
     * When set, the send check box handler returns before touching the panel or the cloned
     * parameters, so setting the box from code does not count as a user change.
     */
    private boolean mIsToBlock;

    private void mSendCheckBoxActionPerformed(ActionEvent e)
    {
        // The selection is read before the block check, but it is only used when the handler is
        // not blocked.
        boolean isToShow= mSendCheckBox.isSelected();

        if(mIsToBlock)
            return;

        mMvmntPanel.setVisible(isToShow);

        mDevParsCloned.mAs.mIsCapFuncToSend= isToShow;

        // The movement panel is shown or hidden, so the dialog is repacked to fit its new content.
        pack();
    }

    private void mEditButtonActionPerformed(ActionEvent evt) {
        editFunction();
    }

    /**
     * Edits one function in the cloned parameters only; mDevPars stays unchanged until the changes
     * are applied.
     */
    private void editFunction()
    {
        FuncEditOkCancelDialog funcEditDlg= mAppl.getFuncEditDlg();
        TreePath treePath= mCmdTree.getSelectionPath();
        int funcIdx= getFuncIdx(treePath);
        String fileName;


        mCmdTree.getPathForRow(1);
        FuncType ftype= getFuncType(funcIdx);


        // How a function is edited depends on its index range (see getFuncType): application and
        // file entries pick a path, and macros open the function editor.
        switch(ftype)
        {
            case APPL_FUNC:
            {
                fileName= mDevParsCloned.mFuncList[funcIdx].mFunc;
                File filrr= new File(fileName);
                ResourceBundle rb= ResourceBundle.getBundle("vallania/KeysDlgBundle");
                fileName= mAppl.showExeFileChooser(rb.getString("CHOOSE_APPLICATION"), filrr,
                        false);
                // An empty name from the chooser means the user cancelled, and the stored path is
                // kept.
                if(fileName.equals(""))
                    break;

                // Paths are limited to 255 characters, and a longer choice is rejected with a beep
                // and an error box.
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
                File filrr= new File(fileName);
                ResourceBundle rb= ResourceBundle.getBundle("vallania/KeysDlgBundle");
                fileName= mAppl.showFileChooser(
                    rb.getString("CHOOSE CONFIGURATION FILE"), filrr, false);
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

                // The editor gets the macro's index counted from the first macro, so funcIdx equal
                // to mSysFuncNum becomes 0.
                funcEditDlg.setFunc(mFunctionNameList, mDevParsCloned.mFuncList[funcIdx],
                    funcIdx - mDevParsCloned.mSysFuncNum);

                funcEditDlg.setVisible(true);

                // A return status of 1 means the edit was accepted, so the tree is rebuilt to show
                // the new definition.
                if(funcEditDlg.getReturnStatus() == 1)
                    setUserFunction(treePath);
                break;
        }// switch
    }

    /**
     * Maps the selected tree node to a function index. Child n of its group maps to mSysFuncNum -
     * 6 + n; with mSysFuncNum 75, child 0 is 69. A null selection gives 0.
     */
    private int getFuncIdx(TreePath tp)
    {
        if(tp == null)
            return 0;

        TreePath  szstr= tp.getParentPath();
        TreeNode tn= ( TreeNode ) tp.getLastPathComponent();
        TreeNode tnm1= ( TreeNode ) szstr.getLastPathComponent();

        return mCmdTree.getModel().getIndexOfChild(tnm1, tn)
            + mDevPars.mSysFuncNum - 6;
    }

    /**
     * Splits indices into ranges, in the same order as FuncType. With mSysFuncNum 75: 0..68 is
     * other, 69..71 is application, 72..74 is file, and 75 and up is macro.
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
     * Rebuilds the tree from the cloned parameters and then restores the view. Rebuilding loses
     * the expansion and selection, so the expansion of row 1 and the selected row are saved first.
     */
    private void setUserFunction(TreePath tp)
    {
            int rowIdx= mCmdTree.getRowForPath(tp);
            TreePath szstr= mCmdTree.getPathForRow(1);
        boolean isSzLstExpnd= mCmdTree.isExpanded(szstr);

            extractData(mDevParsCloned);

            setAll(mDevParsCloned, -1, null);
        // Row 2 is read after the rebuild and is always expanded again.
        TreePath tpTr= mCmdTree.getPathForRow(2);
        if(isSzLstExpnd)
        {
            TreePath tp1= mCmdTree.getPathForRow(1);
            mCmdTree.expandPath(tp1);
        }
        mCmdTree.expandPath(tpTr);
            // The same row number is selected again, which matches the edited node only if the
            // rows above it keep their layout.
            mCmdTree.setSelectionRow(rowIdx);
            mCmdTree.scrollRowToVisible(rowIdx);
    }

    private void mCancelButtonActionPerformed(ActionEvent evt) {
            doClose(0);
            setSize(mInitialWidth, mInitialHeight);
    }

    /**
     * applyChanges returns true when a recursion was found, and then the dialog stays open.
     */
    private void mOkButtonActionPerformed(ActionEvent evt) {
        if(!applyChanges())
            doClose(1);
    }

    private void mHelpButtonActionPerformed(ActionEvent evt) {
        mAppl.openManual("manual_", "#Key_Configuration");
    }

    private void closeDialog(WindowEvent evt) {
        doClose(0);
    }

    /**
     * Loads the device defaults into the lists only. Nothing is applied until OK or Apply is
     * pressed.
     */
    private void mDefaultButtonActionPerformed(ActionEvent evt) {
        boolean isAss= mSendCheckBox.isSelected();

        ScDevPars ds= new ScDevPars();

        try
        {
            ScDllWrapper.scGetDefDevPars(mDevIdx, ds);
        }
        catch(ScEx e)
        {
            // If fetching fails, ds stays freshly constructed and is still loaded into the lists.
            System.out.println("*** Exception while calling scGetDefDevPars(): " + e);
        }

        putFunctionNamesIntoLists(ds);

        // The handler is called again to bring the movement panel and the send flag in line with
        // the check box after the lists are reloaded.
        if(isAss)
            mSendCheckBoxActionPerformed(null);
    }

    private void mApplyButtonActionPerformed(ActionEvent evt) {
        applyChanges();
    }

    /**
     * Returns true if a key assignment would call itself, in which case nothing is sent. Otherwise
     * the lists are written into mDevPars, the 140 function names and bodies are copied over from
     * the clone, and the result is sent.
     */
    private boolean applyChanges()
    {
        boolean isExpanded= false;
        ResourceBundle rb= ResourceBundle.getBundle("vallania/KeysDlgBundle");

        // The clone is refreshed from the lists first, so the recursion check and
        // getConnectedHexString see the current choices.
        extractData(mDevParsCloned);
        int errKeyNo= checkListsInPanelForRecursion(mKeysPanel);

        if (errKeyNo > 0)
        {
            FuncEditOkCancelDialog funcEditDlg= mAppl.getFuncEditDlg();
            String errKeyNm= funcEditDlg.getKeyName(errKeyNo - 1);
            String errTyp= rb.getString("RECURSION_ERROR");
            String errMsg= rb.getString("SPACECONTROLLER_KEY") + errKeyNm
                    + rb.getString("CAUSES_RECURSION") + "\n"
                    + rb.getString("PLEASE_CHECK");
            Toolkit.getDefaultToolkit().beep();
            JOptionPane.showMessageDialog(this, errMsg, errTyp, JOptionPane.ERROR_MESSAGE);

            isExpanded= true;

        }
        else
        {
            extractData(mDevPars);

            for(int i= 0; i < 140; ++i)
            {
                mDevPars.mFuncList[i].mName= mDevParsCloned.mFuncList[i].mName;
                mDevPars.mFuncList[i].mFunc= mDevParsCloned.mFuncList[i].mFunc;
            }

            setDevPars();
        }

        return isExpanded;
    }

    /**
     * Returns the 1-based number of the first key whose assigned macro leads back to itself, or 0
     * if there is none. The numbers must match the cases in getConnectedHexString.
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

        return 0;
    }

    /**
     * Only function numbers 75..139 whose mIdx is above 74 are followed. Any other assignment
     * cannot cause recursion here.
     */
    private boolean checkListForRecursion(JList list, int listNo)
    {
        short funcNo= extractData(list);
        boolean is= false;
        ArrayList<String> vs;

        if((funcNo > 74)
                && (funcNo < 140))
        {
            ScFunc fun= mDevParsCloned.mFuncList[funcNo];

            int typ= (fun.mIdx > 74)? 1 : 0;
            vs= new ArrayList<String>();

            switch(typ)
            {
                case 1:
                {
                    is= isRecursion(listNo, fun.mFunc, vs);
                    break;
                }
            }// switch(typ)
        }

        return is;
    }

    // keys is a sequence of 3-character entries: a type letter followed by a 2-digit hex key number
    private boolean isRecursion(int lno, String keys, ArrayList<String> ls)
    {
        int keyNo;
        String ch;
        String st;
        boolean is= false;

        // ls collects every entry already visited. Each entry is followed at most once, so cycles
        // that do not pass through lno still end.
        for(int i= 0; i < keys.length(); i+= 3)
        {
            st= keys.substring(i, i + 3);
            ch= st.substring(0, 1);
            keyNo= Integer.parseInt(st.substring(1), 16);

        // Only entries of type L or l refer to another key. Other types are skipped.
        if((ch.equals("L")
                || ch.equals("l"))
                && !isKeyInList(ls, st))
        {
                // A chain that reaches the starting key is a recursion.
                if(keyNo == lno)
                    return true;
                else
                {
                    st= getConnectedHexString(keyNo);
                    if(st.length() > 0)
                        is= isRecursion(lno, st, ls);
                    if(is)
                        break;
                }
            }
        }

        return is;
    }

    /**
     * Returns true if k was already seen. Otherwise it records k and returns false, so the check
     * also marks the entry as visited.
     */
    private boolean isKeyInList(ArrayList<String> ls, String k)
    {
        for(int i= 0; i < ls.size(); ++i)
        {
            if(ls.get(i).equals(k))
                return true;
        }

        ls.add(k);

        return false;
    }

    /**
     * Returns the macro body assigned to key keyNo, or "" when the key has no macro in 75..139.
     * Unknown key numbers leave f at -1 and so give "".
     */
    private String getConnectedHexString(int keyNo)
    {
        short f;
        ScKeyAssignment ka= mDevParsCloned.mKa;
        String st= "";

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

        if((f > 74)
                && (f < 140))
            st= mDevParsCloned.mFuncList[f].mFunc;

        return st;
    }

    /**
     * Copies the current first element of every list and all check boxes into ds. It is used both
     * for the clone and for the live parameters.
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

      // The 28 wheel slot lists are found by name, from "ws01" to "ws28", and slot i uses name
      // i+1.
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
        ds.mAs.mIsSpcFuncToSend= mSpecialCheckBox.isSelected();
        ds.mAs.mIsWheelAssShown= mWheelCheckBox.isSelected();
        ds.mAs.mIsWsFuncToSend= mWheelSlotsCheckBox.isSelected();
        ds.mAs.mIsCapFuncToSend= mSendCheckBox.isSelected();
        ds.mAs.mAreChangesToSend= mChangesCheckBox.isSelected();
        ds.mAs.mIsClock= mClockCheckBox.isSelected();
        ds.mAs.mIsAutoFit= mAutoFitCheckBox.isSelected();
    }

    /**
     * The assigned function is the list's element 0, which is turned back into an index by name.
     * Each list must hold at least one element.
     */
    private short extractData(JList list)
    {
        ListModel lm= list.getModel();

        return getFuncNameIdx(( String ) lm.getElementAt(0));
    }

}

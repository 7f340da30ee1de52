package vallania;

import de.spacecontrol.sc.dllwrapper.ScDevPars;
import de.spacecontrol.sc.dllwrapper.ScOneString;
import de.spacecontrol.sc.dllwrapper.ScStdData;

import java.awt.Color;
import java.awt.Component;
import java.awt.datatransfer.ClipboardOwner;
import java.util.ArrayList;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.DefaultListModel;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JPanel;

public class KeysOkCancelDialog extends JDialog implements ClipboardOwner {

    private ScDevPars mDevParsCloned;
    // last-seen translation/rotation level-mode (LMH) words, used for event-colour detection
    private int mLastTraLmh;
    private int mLastRotLmh;
    private static final ArrayList<String> mFunctionNameList = new ArrayList<String>();
    private final ArrayList<MenuItem> mMenuItemList = new ArrayList<MenuItem>();
    private final Color mLightBlue = new Color(0xBED3E7); // light blue for key event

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
        ScOneString helpCmd = new ScOneString();
        ScOneString cmdPar = new ScOneString();
        int level = splitIntoLevelAndNameAndValue(line, name, nameValue);
        // An empty value after '=' clears all outputs except name and level, so callers always get
        // defined cmd, par and help.
        if (nameValue.mVal.length() > 0) {
            // OK
            splitIntoModeListAndCmdParHelp(nameValue.mVal, modes, helpCmd);
            if (helpCmd.mVal.length() > 0) {
                splitIntoCmdParAndHelp(helpCmd.mVal, cmdPar, help);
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
        // The first character must be a single digit level; an empty line throws, and a non-digit
        // gives a value outside 0 to 9 with no check.
        int level = line.charAt(0) - '0';
        int startValue = line.indexOf(EQU);
        if (startValue >= 0) {
            // Name is everything between the level digit and the first '=', trimmed; the value
            // after '=' is kept untrimmed for the later splitters.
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
        int endModeList = line.indexOf(END_MODELIST);
        if (endModeList >= 0) {
            buildModeList(line.substring(0, endModeList + 1).trim(), modes);
            // The text after '}' keeps its spacing; the cmd/par splitter trims it later.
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
        // whole list, and characters 0 to 2 are dropped below.
        if (mode_list_str.charAt(1) == '-') {
            modeSign = -1;
        }
        else {
            modeSign = 1;
        }

        int len = mode_list_str.length();
        modes.clear();
        // A string of length 2 or less yields an empty list; otherwise a non-numeric token throws
        // NumberFormatException.
        if (len > 2) {
            // cut first 3 and last char from mode_list_str

            String workString = mode_list_str.substring(3, len - 1).trim();

            final char BLANK = ' ';
            int blankIndex = workString.indexOf(BLANK);
            // Splits on single blanks after trimming, so runs of blanks between numbers are
            // absorbed.
            while (blankIndex > -1) {
                String mode = workString.substring(0, blankIndex);
                workString = workString.substring(blankIndex + 1).trim();
                // Every mode takes the list sign, so a list is either all positive or all
                // negative, which isEntryToShow relies on.
                modes.add(Integer.valueOf(Integer.valueOf(mode) * modeSign));
                blankIndex = workString.indexOf(BLANK);
            }
            // last one
            modes.add(Integer.valueOf(Integer.valueOf(workString) * modeSign));
        }
    }

    /**
     *
     * @param line
     * @param cmdPar
     * @param help
     */
    private static void splitIntoCmdParAndHelp(String line, ScOneString cmdPar, ScOneString help) {
        final char SEPARATOR = '|';
        int separator = line.indexOf(SEPARATOR);
        if (separator >= 0) {
            // Only the first '|' separates; any further '|' stays inside the help text.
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
            return true;
        }
        // Only the first element decides the list kind, which holds because buildModeList applies
        // one sign to all entries.
        boolean positiveList = modeList.get(0) > 0;
        if (positiveList) {
            for (Integer integer : modeList) {
                // The Integer is unboxed here, so the comparison is by value, not by identity.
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
                // Negative lists store negated modes, so a match against -modeBit means the entry
                // is excluded in that mode.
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
        final String USER_FUNC = "User_Function";
        String modifiedUserFunctionName;
        String translatedName;
        // Names of two characters or fewer are passed through untranslated.
        if (nameToTranslate.length() <= 2) {
            // too short -> nicht uebersetzen
            translatedName = nameToTranslate;
        }
        else {
            try {
                if (nameToTranslate.contains(USER_FUNC)) {
                    // Assumes one separator character after the prefix; the rest is appended to
                    // the translated prefix. A name containing but not starting with the prefix
                    // still drops that many leading characters.
                    modifiedUserFunctionName = nameToTranslate.substring(USER_FUNC.length() + 1);
                    translatedName = resourceBundle.getString(USER_FUNC) + " " + modifiedUserFunctionName;
                }
                else {
                    translatedName = resourceBundle.getString(nameToTranslate);
                }
            }
            catch (MissingResourceException exception) {
                translatedName = nameToTranslate;
            }
        }
        return translatedName;

    }

    private void createFunctionNameList() {
        // Reads exactly this many entries from mFuncList; a shorter array throws
        // ArrayIndexOutOfBoundsException. Menu item names follow at index 140 and up, and the
        // function numbers in mKa index into this combined list.
        final int NUM_KEYS = 140; // number of device functions

        ResourceBundle bundle = ResourceBundle.getBundle("vallania/KeysDlgBundle");
        // The list is static, so every dialog instance shares it and rebuilding it here changes
        // the names all open dialogs resolve.
        mFunctionNameList.clear();
        for (int index = 0; index < NUM_KEYS; index++) {
            mFunctionNameList.add(translateFuncName(bundle, mDevParsCloned.mFuncList[index].mName));
        }
        for (int index = 0; index < mMenuItemList.size(); index++) {
            mFunctionNameList.add(mMenuItemList.get(index).mName);
        }

    }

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
            // Slot names are built as "ws01" to "ws28"; a missing slot makes the lookup return
            // null, and setListElement then throws.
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

        mChangesCheckBox.setSelected(pars.mAs.mAreChangesToSend);

        repaint();
    }

    /**
     *
     * @param dummyList
     * @param functionNumber
     */
    private void setListElement(JList dummyList, int functionNumber) {
        DefaultListModel dlm = (DefaultListModel)dummyList.getModel();
        // Function numbers outside the built name list show the bundle's "unknown" text instead of
        // throwing.
        boolean isValid = functionNumber >= 0 && functionNumber < mFunctionNameList.size();
        String str = ResourceBundle.getBundle("vallania/KeysDlgBundle").getString("unknown");  //NOI18N
        // Replaces element 0, so each list model must already hold one element; an empty model
        // throws.
        dlm.set(0, isValid ? mFunctionNameList.get(functionNumber) : str);
    }

    /**
     * find the list field inside the wheel-slot dummy panel whose component name matches
     * @param dummyName
     * @return
     */
    JList findWheelSlotList(String dummyName) {
        int nCompo = mWheelSlotsDummyPanel.getComponentCount();
        for (int ii = 0; ii < nCompo; ii++) {
            Component w = mWheelSlotsDummyPanel.getComponent(ii);
            if (dummyName.equals(w.getName())) {
                // The cast assumes every named component in the dummy panel is a JList.
                return (JList) w;
            }
        }
        System.err.println("Name '" + dummyName + ResourceBundle.getBundle("vallania/KeysDlgBundle").getString("' NOT FOUND!"));  //NOI18N
        return null;
    }
    private JList m1List;
    private JList m1ListDp;
    private JList m2D3DList;
    private JList m2D3DListDp;
    private JList m2List;
    private JList m2ListDp;
    private JList m3List;
    private JList m3ListDp;
    private JList m4List;
    private JList m4ListDp;
    private JList m5List;
    private JList m5ListDp;
    private JList m6List;
    private JList m6ListDp;
    private JList mAlhList;
    private JList mAllList;
    private JList mAlmList;
    private JList mAltList;
    private JList mAltListDp;
    private JList mAnyHList;
    private JList mAnyLList;
    private JList mAnyMList;
    private JList mAnyRotHList;
    private JList mAnyRotLList;
    private JList mAnyRotMList;
    private JList mAnyStartedList;
    private JList mAnyStoppedList;
    private JList mAnyTraHList;
    private JList mAnyTraLList;
    private JList mAnyTraMList;
    private JList mArhList;
    private JList mArlList;
    private JList mArmList;
    private JList mBlhList;
    private JList mBllList;
    private JList mBlmList;
    private JList mBrhList;
    private JList mBrlList;
    private JList mBrmList;
    private JCheckBox mChangesCheckBox;
    private JList mClhList;
    private JList mCllList;
    private JList mClmList;
    private JList mCrhList;
    private JList mCrlList;
    private JList mCrmList;
    private JList mCtrlList;
    private JList mCtrlListDp;
    private JList mDummyList;
    private JList mEscList;
    private JList mEscListDp;
    private JList mFitList;
    private JList mFitListDp;
    private JList mFrontList;
    private JList mFrontListDp;
    private JList mLList;
    private JList mLlList;
    private JList mLrList;
    private JList mLrlList;
    private JList mMenuList;
    private JList mMenuListDp;
    private JList mPanelList;
    private JList mPanelListDp;
    private JList mRList;
    private JList mRightList;
    private JList mRightListDp;
    private JList mRlList;
    private JList mRlrList;
    private JList mRrList;
    private JCheckBox mSendCheckBox;
    private JList mShiftList;
    private JList mShiftListDp;
    private JList mTopList;
    private JList mTopListDp;
    private JList mWheelLeftList;
    private JList mWheelRightList;
    private JPanel mWheelSlotsDummyPanel;
    private JList mXlhList;
    private JList mXllList;
    private JList mXlmList;
    private JList mXrhList;
    private JList mXrlList;
    private JList mXrmList;
    private JList mYdhList;
    private JList mYdlList;
    private JList mYdmList;
    private JList mYuhList;
    private JList mYulList;
    private JList mYumList;
    private JList mZbhList;
    private JList mZblList;
    private JList mZbmList;
    private JList mZfhList;
    private JList mZflList;
    private JList mZfmList;
    private int returnStatus = 0;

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
        // Bit order 0 to 16 must match the key order used in putFunctionNamesIntoLists.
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

    private void setListColor(JList list, int kk, int bit) {
        // Bit index must be 0 to 31; a clear bit restores the neutral background taken from
        // mDummyList instead of a fixed colour.
        if ((kk & (1 << bit)) == 0) {
            list.setBackground(mDummyList.getBackground());
        }
        else {
            list.setBackground(mLightBlue);
        }
    }

    /** Sets the joystick lists background color.
     *
     * @param ld
     */
    public void setListColors(ScStdData ld) {
        // Works on copies so the change filter below can strip bits without losing the raw words;
        // the raw words are stored as the last-seen state only at the end.
        int curTraLmh = ld.mTraLmh;
        int curRotLmh = ld.mRotLmh;
        // Start fires only on the transition from both words zero to any bit set, e.g. last 0/0
        // and now 0x4/0 gives true; a steady nonzero state gives false on the next call.
        boolean traRotStart = (mLastTraLmh == 0 && mLastRotLmh == 0) && (curTraLmh != 0 || curRotLmh != 0);
        // End fires only when at least one word was nonzero and both are now zero, the mirror of
        // the start test.
        boolean traRotEnd = (mLastTraLmh != 0 || mLastRotLmh != 0) && (curTraLmh == 0 && curRotLmh == 0);
        if (mChangesCheckBox.isSelected()) {
            // keep only the bits that changed and are now set
            curTraLmh &= curTraLmh ^ mLastTraLmh;
            curRotLmh &= curRotLmh ^ mLastRotLmh;
        }
        // Translation bit layout: three bits per direction in low, mid, high order for X left, X
        // right, Y down, Y up, Z front, Z back, then bits 18 to 20 for any translation.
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

        // Rotation bits follow the same three-per-direction layout through bit 17, then any
        // rotation at 18 to 20 and any axis at 21 to 23.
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
        if (traRotStart) {
            // only set blue
            mAnyStartedList.setBackground(mLightBlue);
        }
        else {
            mAnyStartedList.setBackground(mDummyList.getBackground());
        }
        if (traRotEnd) {
            // flash the stopped list briefly
            mAnyStoppedList.setBackground(mLightBlue);
            // This sleep blocks the calling thread for 50 ms; on the event dispatch thread the
            // blue may never be painted, because the background is reset before any repaint runs.
            try {
                Thread.sleep(50L);
            }
            catch (InterruptedException exception) {
                Logger.getLogger(KeysOkCancelDialog.class.getName()).log(Level.SEVERE, null, exception);
            }
            mAnyStoppedList.setBackground(mDummyList.getBackground());
        }

        // The raw device words are stored, not the filtered ones, so the change filter on the next
        // call compares against the true previous state.
        mLastTraLmh = ld.mTraLmh;
        mLastRotLmh = ld.mRotLmh;
    }
}

// Stand-in for the device driver's Java wrapper: no device exists here (see README). It plays
// device 0, whose cap reports what setStdData gave it last; its name and the foreground
// application come from the settings sc.devName, sc.fgAppl and sc.fgApplMode.
package de.spacecontrol.sc.dllwrapper;

import java.io.File;

/** The calls to the device driver; each throws ScEx for a device that is not there. */
public class ScDllWrapper
{
    /** Last index of each function group, and the group's name part. */
    private static final int[] GROUP_END = {0, 3, 7, 20, 34, 44, 55, 60, 68, 71, 74, 139};
    private static final String[] GROUP_NAME = {"No_Function", "Gui", "Move_Mode", "Setting",
        "Wheel_Function", "Key_Function", "Other", "Mouse", "Joystick", "Application", "File",
        "User_Function"};

    /** What the cap reports now; null while the device is unplugged. */
    private static ScStdData sStdData = new ScStdData();
    /** The cap position taken as zero. */
    private static final ScStdData sZero = new ScStdData();
    /** The parameters the device was sent last; null until then (it then has its defaults). */
    private static ScDevPars sDevPars;

    /** Stand-in only: sets what the device reports from now on; null unplugs it. */
    public static synchronized void setStdData(ScStdData stdData)
    {
        sStdData = (stdData == null) ? null : stdData.clone();
    }

    private static void checkDevice(int devIdx) throws ScEx
    {
        if ((devIdx != 0) || (sStdData == null)) {
            throw new ScEx("Device " + devIdx + " is not connected");
        }
    }

    private static String getDevName()
    {
        return System.getProperty("sc.devName", "SpaceController");
    }

    private static void copy(ScDevPars from, ScDevPars to)
    {
        ScDevPars pars = from.clone();
        to.mAs = pars.mAs;
        to.mKa = pars.mKa;
        to.mFileName = pars.mFileName;
        to.mFuncList = pars.mFuncList;
        to.mSysFuncNum = pars.mSysFuncNum;
    }

    private static ScDevPars getDefaults()
    {
        ScDevPars pars = new ScDevPars();
        for (int idx = 0, group = 0; idx < pars.mFuncList.length; ++idx) {
            if (idx > GROUP_END[group]) {
                ++group;
            }
            int num = idx - ((group == 0) ? 0 : GROUP_END[group - 1]);
            pars.mFuncList[idx].mName = (group == 0) ? GROUP_NAME[0]
                : String.format("%s_%02d", GROUP_NAME[group], num);
        }
        pars.mKa.m1 = 1;
        pars.mKa.m2 = 4;
        pars.mKa.m3 = 8;
        pars.mKa.mFit = 45;
        pars.mKa.mWheelLeft = 21;
        pars.mKa.mWheelRight = 22;
        pars.mAs.mIsSpcFuncToSend = true;
        pars.mAs.mIsWheelAssShown = true;
        pars.mAs.mTraLmBnd = 100;
        pars.mAs.mTraMhBnd = 300;
        pars.mAs.mRotLmBnd = 100;
        pars.mAs.mRotMhBnd = 300;
        String devName = getDevName();
        pars.mFileName = System.getProperty("user.home") + File.separator + "SpaceController"
            + File.separator + devName + File.separator + devName + ".cfg";
        return pars;
    }

    public static synchronized void scGetDefDevPars(int devIdx, ScDevPars pars) throws ScEx
    {
        checkDevice(devIdx);
        copy(getDefaults(), pars);
    }

    public static synchronized void scGetDevPars(int devIdx, ScDevPars pars) throws ScEx
    {
        checkDevice(devIdx);
        copy((sDevPars == null) ? getDefaults() : sDevPars, pars);
    }

    public static synchronized void scSetDevPars(int devIdx, ScDevPars pars) throws ScEx
    {
        checkDevice(devIdx);
        sDevPars = pars.clone();
    }

    public static synchronized void scGetDevName(int devIdx, ScOneString name) throws ScEx
    {
        checkDevice(devIdx);
        name.mVal = getDevName();
    }

    public static synchronized void scGetFgAppl(int devIdx, ScOneString appl, ScOneString mode)
        throws ScEx
    {
        checkDevice(devIdx);
        appl.mVal = System.getProperty("sc.fgAppl", "");
        mode.mVal = System.getProperty("sc.fgApplMode", "");
    }

    public static synchronized void scSetStdZero(int devIdx) throws ScEx
    {
        checkDevice(devIdx);
        sZero.mX = sStdData.mX;
        sZero.mY = sStdData.mY;
        sZero.mZ = sStdData.mZ;
        sZero.mA = sStdData.mA;
        sZero.mB = sStdData.mB;
        sZero.mC = sStdData.mC;
    }

    public static synchronized void scFetchStdData(int devIdx, ScStdData data) throws ScEx
    {
        checkDevice(devIdx);
        data.mX = sStdData.mX - sZero.mX;
        data.mY = sStdData.mY - sZero.mY;
        data.mZ = sStdData.mZ - sZero.mZ;
        data.mA = sStdData.mA - sZero.mA;
        data.mB = sStdData.mB - sZero.mB;
        data.mC = sStdData.mC - sZero.mC;
        data.mTraLmh = sStdData.mTraLmh;
        data.mRotLmh = sStdData.mRotLmh;
        data.mKeys = sStdData.mKeys;
        data.mWheel = sStdData.mWheel;
    }
}

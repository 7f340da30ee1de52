// Stand-in for the device driver's Java wrapper: no device exists here (see README).
package de.spacecontrol.sc.dllwrapper;

/** All parameters of one device: settings, key assignments, functions and configuration file. */
public class ScDevPars implements Cloneable
{
    public ScAdvSettings mAs = new ScAdvSettings();
    public ScKeyAssignment mKa = new ScKeyAssignment();
    public String mFileName = "";
    /** Functions 0 .. mSysFuncNum - 1 belong to the device, the rest are user macros. */
    public ScFunc[] mFuncList = new ScFunc[140];
    public int mSysFuncNum = 75;

    public ScDevPars()
    {
        for (int i = 0; i < mFuncList.length; ++i) {
            mFuncList[i] = new ScFunc();
            mFuncList[i].mIdx = i;
        }
    }

    /** Deep copy: the copy shares no part with this object. */
    @Override
    public ScDevPars clone()
    {
        try {
            ScDevPars pars = (ScDevPars) super.clone();
            pars.mAs = mAs.clone();
            pars.mKa = mKa.clone();
            pars.mFuncList = new ScFunc[mFuncList.length];
            for (int i = 0; i < mFuncList.length; ++i) {
                pars.mFuncList[i] = mFuncList[i].clone();
            }
            return pars;
        } catch (CloneNotSupportedException ex) {
            throw new AssertionError(ex);
        }
    }

    /** The wheel gestures are active when at least one of the two wheel functions is not 0. */
    public static boolean areWheelGesturesActive(short wheelLeft, short wheelRight)
    {
        return (wheelLeft != 0) || (wheelRight != 0);
    }
}

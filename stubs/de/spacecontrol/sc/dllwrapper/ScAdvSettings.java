// Stand-in for the device driver's Java wrapper: no device exists here (see README).
package de.spacecontrol.sc.dllwrapper;

/** The device's settings: what is shown and sent, and the bounds between the low, mid and high
 *  levels of a cap movement. */
public class ScAdvSettings implements Cloneable
{
    public boolean mIsSpcFuncToSend;
    public boolean mIsWheelAssShown;
    public boolean mIsWsFuncToSend;
    public boolean mIsCapFuncToSend;
    public boolean mAreChangesToSend;
    public boolean mIsClock;
    public boolean mIsAutoFit;
    public int mTraLmBnd;
    public int mTraMhBnd;
    public int mRotLmBnd;
    public int mRotMhBnd;

    @Override
    public ScAdvSettings clone()
    {
        try {
            return (ScAdvSettings) super.clone();
        } catch (CloneNotSupportedException ex) {
            throw new AssertionError(ex);
        }
    }
}

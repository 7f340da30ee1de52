// Stand-in for the device driver's Java wrapper: no device exists here (see README).
package de.spacecontrol.sc.dllwrapper;

/** The function numbers assigned to the keys (B: double press), the wheel, its gestures and
 *  slots, and the cap movements (l/m/h: low, mid, high level). */
public class ScKeyAssignment implements Cloneable
{
    public short m1, m2, m3, m4, m5, m6, mCtrl, mAlt, mShift, mEsc, mFront, mRight, mTop, mFit,
        m2D3D, mPanel, mMenue;
    public short m1B, m2B, m3B, m4B, m5B, m6B, mCtrlB, mAltB, mShiftB, mEscB, mFrontB, mRightB,
        mTopB, mFitB, m2D3DB, mPanelB, mMenueB;
    public short mWheelLeft, mWheelRight, mWheelL, mWheelR, mWheelLr, mWheelRl, mWheelLrl,
        mWheelRlr, mWheelLl, mWheelRr;
    public short[] mWheelSlot = new short[28];
    public short mXll, mXlm, mXlh, mXrl, mXrm, mXrh, mYdl, mYdm, mYdh, mYul, mYum, mYuh,
        mZfl, mZfm, mZfh, mZbl, mZbm, mZbh, mAnyTraL, mAnyTraM, mAnyTraH;
    public short mArl, mArm, mArh, mAll, mAlm, mAlh, mBrl, mBrm, mBrh, mBll, mBlm, mBlh,
        mCrl, mCrm, mCrh, mCll, mClm, mClh, mAnyRotL, mAnyRotM, mAnyRotH;
    public short mAnyL, mAnyM, mAnyH, mAnyStarted, mAnyStopped;

    @Override
    public ScKeyAssignment clone()
    {
        try {
            ScKeyAssignment ka = (ScKeyAssignment) super.clone();
            ka.mWheelSlot = mWheelSlot.clone();
            return ka;
        } catch (CloneNotSupportedException ex) {
            throw new AssertionError(ex);
        }
    }
}

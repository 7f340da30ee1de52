// Stand-in for the device driver's Java wrapper: no device exists here (see README).
package de.spacecontrol.sc.dllwrapper;

/** One reading of the device: the cap's six axes, the level bits of its translation and rotation
 *  (three a direction: low, mid, high), the pressed keys (bit 0: key 1 ... bit 16: Menue) and the
 *  wheel (0: not moved, else its steps). */
public class ScStdData implements Cloneable
{
    public int mX, mY, mZ, mA, mB, mC;
    public int mTraLmh, mRotLmh;
    public int mKeys;
    public int mWheel;

    @Override
    public ScStdData clone()
    {
        try {
            return (ScStdData) super.clone();
        } catch (CloneNotSupportedException ex) {
            throw new AssertionError(ex);
        }
    }
}

// Stand-in for the device driver's Java wrapper: no device exists here (see README).
package de.spacecontrol.sc.dllwrapper;

/** One function of the device: its name, its definition (a path or a macro body) and its index. */
public class ScFunc implements Cloneable
{
    public String mName = "";
    public String mFunc = "";
    public int mIdx;

    @Override
    public ScFunc clone()
    {
        try {
            return (ScFunc) super.clone();
        } catch (CloneNotSupportedException ex) {
            throw new AssertionError(ex);
        }
    }
}

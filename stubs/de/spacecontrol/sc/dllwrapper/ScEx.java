// Stand-in for the device driver's Java wrapper: no device exists here (see README).
package de.spacecontrol.sc.dllwrapper;

/** Thrown by every call of ScDllWrapper that the device cannot answer. */
public class ScEx extends Exception
{
    public ScEx(String message)
    {
        super(message);
    }
}

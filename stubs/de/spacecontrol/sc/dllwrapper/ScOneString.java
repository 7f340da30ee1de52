// Stand-in for the device driver's Java wrapper: no device exists here (see README).
package de.spacecontrol.sc.dllwrapper;

/** A string that a call fills in, as an output parameter. */
public class ScOneString
{
    public String mVal = "";
}

/*
 * Lists what DevPanel calls on a cap picture: the reading, the wheel and error marks with their
 * countdowns, and repaint; DevPanel picks PicAstutoPanel or PicGenPanel by device name.
 */
package vallania;

import de.spacecontrol.sc.dllwrapper.ScStdData;

//--------------------------------------------------------------------------------------------------
//! What the device panel needs of a cap picture panel.
//--------------------------------------------------------------------------------------------------
public interface PicPanelIfc
{
    void setStdData(ScStdData stdData);

    void setWheelMoved(int wheelMoved);

    int decWheelCnt();

    void setErrStr(String errStr);

    String getErrStr();

    int decErrStrCnt();

    void repaint();
}

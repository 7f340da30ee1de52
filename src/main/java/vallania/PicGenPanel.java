package vallania;

import de.spacecontrol.sc.dllwrapper.ScStdData;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.net.URL;

import javax.swing.ImageIcon;

//--------------------------------------------------------------------------------------------------
//! Sub-panel showing the cap picture together with the current cap movements.
//--------------------------------------------------------------------------------------------------
public class PicGenPanel extends javax.swing.JPanel implements PicPanelIfc
{
    //----------------------------------------------------------------------------------------------
    //! Class variables.
    //----------------------------------------------------------------------------------------------
    private ScStdData mStdData;
    
    private final int mXcenter = 199;
    private final int mYcenter = 191;
    private final int mRadius = 106;
    private final int mOvalSize = 85;
    
    private final int mLeftOvalLine1X1 = 14;
    private final int mLeftOvalLine1Y1 = 191;
    private final int mLeftOvalLine1X2 = 24;
    private final int mLeftOvalLine1Y2 = 191;
    private final int mLeftOvalLine2X1 = 34;
    private final int mLeftOvalLine2Y1 = 191;
    private final int mLeftOvalLine2X2 = 54;
    private final int mLeftOvalLine2Y2 = 191;
    private final int mLeftOvalTopLftX = 29;
    private final int mLeftOvalTopLftY = 149;
    
    private final int mBottOvalLine1X1 = 199;
    private final int mBottOvalLine1Y1 = 338;
    private final int mBottOvalLine1X2 = 199;
    private final int mBottOvalLine1Y2 = 356;
    private final int mBottOvalLine2X1 = 199;
    private final int mBottOvalLine2Y1 = 366;
    private final int mBottOvalLine2X2 = 199;
    private final int mBottOvalLine2Y2 = 378;
    private final int mBottOvalTopLftX = 157;
    private final int mBottOvalTopLftY = 341;
    
    private String mErrStr = "";
    private int mErrStrCnt = 0;
    private int mWheelMoved = -1;
    private int mWheelCnt = 0;
    
    //----------------------------------------------------------------------------------------------
    //! A simple setter to set the standard data to be shown.
    //----------------------------------------------------------------------------------------------
    public void setStdData(ScStdData stdData)
    {
        mStdData = stdData;
    }
    
    //----------------------------------------------------------------------------------------------
    //! A simple setter and getter to set and get the error string.
    //----------------------------------------------------------------------------------------------
    public void setErrStr(String errStr)
    {
        mErrStr = errStr;
        // The caller is expected to count this down with decErrStrCnt and clear the text when it
        // reaches zero; this class never clears it itself.
        mErrStrCnt = 10;   // keep the error text for ten counts
        this.repaint();    // request a repaint
    }
    public String getErrStr()
    {
        return mErrStr;
    }
    public int decErrStrCnt()
    {
        // The counter is not bounded at zero and keeps going negative if the caller keeps
        // decrementing.
        return --mErrStrCnt;   // decrement the counter and return its value
    }

    //----------------------------------------------------------------------------------------------
    //! Simple method to decrement the counter.
    //----------------------------------------------------------------------------------------------
    public int decWheelCnt()
    {
        return --mWheelCnt;    // decrement the counter and return its value
    }
    
    //----------------------------------------------------------------------------------------------
    //! The Constructor.
    //----------------------------------------------------------------------------------------------
    public PicGenPanel()
    {
        initComponents();
        mStdData = new ScStdData();
    }        
    
    //----------------------------------------------------------------------------------------------
    //! A simple method to set the wheel moved variable.
    //----------------------------------------------------------------------------------------------
    public void setWheelMoved(int wheelMoved)
    {
        // Set the wheel moved parameter depending on the wheel move.
        switch (wheelMoved) {
            // A value of 0 hides the wheel circle; the phase is reset to -1 so the next wheel move
            // starts again at 10000.
            case 0:         // the circle for the wheel move shall not be shown
                mWheelMoved = -1;
                break;
            case 2:         // show the wheel move for a single count
                mWheelMoved = 0;
                mWheelCnt = 1;
                break;
            default:
                // A call while the phase is -1 (hidden) or 0 (after a 2) starts the dash phase at
                // 10000 and later calls step it by 7 per unit, so the dashes appear to rotate; a
                // large starting phase keeps negative steps from making it go below zero for a
                // long time.
                mWheelMoved = (mWheelMoved <= 0) ? 10000 : mWheelMoved + 7*wheelMoved;
                // Five counts keep the dashed circle visible while the caller decrements them with
                // decWheelCnt.
                mWheelCnt = 5;
                break;
        }        
        this.repaint();    // request a repaint
    }
    
    //----------------------------------------------------------------------------------------------
    //! Paint method with drawing the graphic for the ON-state.
    //----------------------------------------------------------------------------------------------
    public void paint(Graphics g)
    {
        Graphics2D g2d = (Graphics2D) g;
        
        int xEnd = 0, yEnd = 0, hilfRad = 0, hilfX = 0, hilfY = 0;
        int div = 14, z = 0, x = 0, y = 0, c = 0, a = 0, b = 0, d = 0, xStd = 0, yStd = 0;
        int size = this.getSize().height;
        // The shift is derived from the panel height: at 400 pixels it is 0, at 360 it is 10, and
        // it is subtracted from every y coordinate so the drawing moves up as the panel shrinks.
        int shift = (400-size)/4;       // shift the image to get smaller painting area
        float[] dash = {40f, 15f};
        
        // Raw cap values are scaled down by 14 with integer division, so any value between -13 and
        // 13 becomes 0 and draws nothing; for example a raw 700 gives a 50 pixel line.
        x = mStdData.mX / div;
        y = mStdData.mY / div;
        z = mStdData.mZ / div;
        a = mStdData.mA / div;
        b = mStdData.mB / div;
        c = mStdData.mC / div;

        // Super paint method must be called before this actual painting of details.
        super.paint(g);
        
        // Set the property to use anti aliasing.
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
        g2d.setStroke(new BasicStroke(3F, BasicStroke.CAP_ROUND, BasicStroke.JOIN_BEVEL));
        
        // If any one movement is not zero, the base cap pic shall be shown gray.
        if (x != 0 || y != 0 || z != 0 || a != 0 || b != 0 || c != 0) {
            g2d.setColor(Color.GRAY);

            // paint the left oval part gray
            g2d.drawLine(mLeftOvalLine1X1, mLeftOvalLine1Y1-shift, mLeftOvalLine1X2, mLeftOvalLine1Y2-shift);
            g2d.drawLine(mLeftOvalLine2X1, mLeftOvalLine2Y1-shift, mLeftOvalLine2X2, mLeftOvalLine2Y2-shift);
            // Both the vertical position and the arc extent are reduced by the shift, so the gray
            // arc also gets shorter on smaller panels.
            g2d.drawArc(mLeftOvalTopLftX, mLeftOvalTopLftY-shift, 21, mOvalSize, 10, 340-shift);

            // paint the bottom oval part gray
            g2d.drawLine(mBottOvalLine1X1, mBottOvalLine1Y1-shift, mBottOvalLine1X2, mBottOvalLine1Y2-shift);
            g2d.drawLine(mBottOvalLine2X1, mBottOvalLine2Y1-shift, mBottOvalLine2X2, mBottOvalLine2Y2-shift);
            g2d.drawArc(mBottOvalTopLftX, mBottOvalTopLftY-shift, mOvalSize, 21, 100, 340-shift);
        }
        
        g2d.setColor(Color.WHITE);

        // X movement - show the line to left and right
        if (x != 0) {
            xEnd = mXcenter + x;      // calculate the x-end value
            g2d.drawLine(mXcenter, mYcenter-shift, xEnd, mYcenter-shift);
        }
        
        // Y movement - show the circle in or out of the center
        if (y != 0) {
            hilfRad = mOvalSize + y;  // calculate the actual new radius
            // The oval is moved up and left by half the change in size so it stays centred while
            // it grows or shrinks with y.
            hilfX = mBottOvalTopLftX - y/2;
            hilfY = mLeftOvalTopLftY - y/2;
            g2d.drawOval(hilfX, hilfY-shift, hilfRad, hilfRad);
        }
        
        // Z movement - show the line to down and up
        if (z != 0) {
            xEnd = mXcenter;          // keep the x-end value
            yEnd = mYcenter + z;      // calculate the y-end value
            g2d.drawLine(mXcenter, mYcenter-shift, xEnd, yEnd-shift);
        }
        
        // A movement - show the left side oval part in color
        if (a != 0) {
            g2d.drawArc(mLeftOvalTopLftX, mLeftOvalTopLftY-shift, 21, mOvalSize, 180, a);
        }
        
        // B movement - show the upper half circle part in color
        if (b != 0) {
            // Rotation b is doubled so the sweep on the larger half circle is visible; the box is
            // placed above the bottom oval.
            g2d.drawArc(mBottOvalTopLftX-43, mBottOvalTopLftY-235-shift, 170, 170, 90, 2*b);
        }
        
        // C movement - show the bottom side oval part in color
        if (c != 0) {
            // The extent is negated so c sweeps the opposite way to the a arc.
            g2d.drawArc(mBottOvalTopLftX, mBottOvalTopLftY-shift, mOvalSize, 21, 270, -c);
        }
        
        // Wheel move - show the dashed circle depending on the wheel move count.
        if (mWheelMoved > -1) {
            // The dash phase offsets the 40/15 dash pattern, which is what makes the dashed circle
            // appear to turn between repaints.
            g2d.setStroke(new BasicStroke(3F, BasicStroke.CAP_ROUND, BasicStroke.JOIN_BEVEL, 1f, dash, mWheelMoved));
            hilfRad = 212;
            xStd = 93;
            yStd = 85 - shift;
            g2d.drawOval(xStd, yStd, hilfRad, hilfRad);
        }
        
        if (!mErrStr.equals("")) {
            FontMetrics fm = g2d.getFontMetrics();
            g2d.setColor(Color.RED);
            d = fm.stringWidth(mErrStr);
            // The text is right-aligned by its measured width and placed 10 pixels above the
            // bottom edge.
            g2d.drawString(mErrStr, this.getWidth()-d, this.getHeight()-10);
        }
    }

    //----------------------------------------------------------------------------------------------
    //! Help method for showing an actual ON-state icon.
    //----------------------------------------------------------------------------------------------
    public void setIcon(String picID)
    {
        int actualWidth = 0;

        URL icoUrl = getClass().getResource(picID);
        // A name that is not on the classpath keeps the current icon.
        if (icoUrl == null) return;
        ImageIcon icon = new ImageIcon(icoUrl);
        
        // show the icon only, if the width is > 0
        actualWidth = icon.getImage().getWidth(this);
        // A width of 0 or less means the image did not load, so the current icon is kept.
        if (actualWidth > 0) mPicLabel.setIcon(icon);
    }    
    
    //----------------------------------------------------------------------------------------------
    //! Init GUI.
    //----------------------------------------------------------------------------------------------
    private void initComponents()                           
    {
        mPicLabel = new javax.swing.JLabel();

        setPreferredSize(new java.awt.Dimension(400, 400));
        setLayout(new java.awt.GridBagLayout());

        mPicLabel.setIcon(new javax.swing.ImageIcon(getClass().getResource("/pics/gen_cap.png"))); // NOI18N
        add(mPicLabel, new java.awt.GridBagConstraints());
    }

    private javax.swing.JLabel mPicLabel;
}

package vallania;

import de.spacecontrol.sc.dllwrapper.ScDevPars;
import de.spacecontrol.sc.dllwrapper.ScDllWrapper;
import de.spacecontrol.sc.dllwrapper.ScEx;
import de.spacecontrol.sc.dllwrapper.ScStdData;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

//--------------------------------------------------------------------------------------------------
//! Panel of one device: its cap picture, the standard buttons and the key configuration button.
//--------------------------------------------------------------------------------------------------
public class DevPanel extends JPanel implements DevPanelIfc
{
    private final ScGui mAppl;          //!< the main window
    private final int mDevIdx;          //!< device index
    private final String mDevName;      //!< device name
    private final ScDevPars mDevPars;   //!< the device's parameters, as the main window holds them
    final PicPanelIfc mPicPanel;        //!< the cap picture
    final StdButtonsPanel mStdButtonsPanel = new StdButtonsPanel();
    final JButton mKeysButton = new JButton();

    public DevPanel(ScGui appl, int devIdx, String devName, ScDevPars devPars)
    {
        mAppl = appl;
        mDevIdx = devIdx;
        mDevName = devName;
        mDevPars = devPars;
        // The picture class is chosen once, by name prefix: a name starting with "Astuto" gets its
        // own picture, and every other name gets the generic one.
        mPicPanel = devName.startsWith("Astuto") ? new PicAstutoPanel() : new PicGenPanel();
        mStdButtonsPanel.setDevIdx(devIdx);
        mStdButtonsPanel.setDevPanel(this);
        mKeysButton.setText(ResourceBundle.getBundle("vallania/KeysDlgBundle").getString("KEY CONFIGURATION"));
        // The button opens the dialog through the main window, so the dialog is filled from the
        // main window's parameters.
        mKeysButton.addActionListener(evt -> mAppl.showKeysDlg());

        setLayout(new BorderLayout(5, 5));
        add((Component) mPicPanel, BorderLayout.CENTER);
        JPanel buttonPanel = new JPanel(new BorderLayout(5, 5));
        buttonPanel.add(mStdButtonsPanel, BorderLayout.CENTER);
        buttonPanel.add(mKeysButton, BorderLayout.SOUTH);
        add(buttonPanel, BorderLayout.SOUTH);
    }

    //----------------------------------------------------------------------------------------------
    //! Shows one reading of the device; the wheel circle and an error text fade after some counts.
    //----------------------------------------------------------------------------------------------
    void showStdData(ScStdData stdData)
    {
        mPicPanel.setStdData(stdData);
        // A nonzero wheel value restarts the circle. Zero readings count the circle down, and it
        // is cleared only at the reading where the count returns exactly 0.
        if (stdData.mWheel != 0) {
            mPicPanel.setWheelMoved(stdData.mWheel);
        } else if (mPicPanel.decWheelCnt() == 0) {
            mPicPanel.setWheelMoved(0);
        }
        // The count goes down only while an error text is shown, so a new error always starts from
        // a fresh count. The text is cleared once the count is at or below 0.
        if (!mPicPanel.getErrStr().equals("") && (mPicPanel.decErrStrCnt() <= 0)) {
            mPicPanel.setErrStr("");
        }
        mPicPanel.repaint();
    }

    //----------------------------------------------------------------------------------------------
    //! Shows a device error in the cap picture.
    //----------------------------------------------------------------------------------------------
    void showError(String errStr)
    {
        mPicPanel.setErrStr(errStr);
    }

    @Override
    public void setDevParsToDefaults()
    {
        try {
            // Both calls share mDevPars, the object the main window holds, so the defaults reach
            // the main window without a copy. The defaults are read first, then sent.
            ScDllWrapper.scGetDefDevPars(mDevIdx, mDevPars);
            ScDllWrapper.scSetDevPars(mDevIdx, mDevPars);
        } catch (ScEx ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage(),
                ResourceBundle.getBundle("vallania/KeysDlgBundle").getString("ERROR"),
                JOptionPane.ERROR_MESSAGE);
            // On failure the key dialog is left as it was.
            return;
        }
        // The key dialog rebuilds its tree on its next update, at once while it is open.
        KeysOkCancelDialog keysDlg = mAppl.getKeysDlg();
        keysDlg.resetOldCfgFile();
        if (keysDlg.isVisible()) {
            keysDlg.setAll(mDevPars, mDevIdx, mDevName);
        }
    }

    @Override
    public ScGui getAppl()
    {
        return mAppl;
    }
}

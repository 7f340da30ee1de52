/*
 * Builds a single row of Video, Help, Zero and Defaults buttons and forwards each click either to
 * the device panel given by setDevPanel or to the device library for the device index given by
 * setDevIdx. The Video, Help and Defaults handlers, and the Alt+Ctrl Zero handler, all call
 * through mDevPanel, so setDevPanel must be called before the user can click them. A plain Zero
 * click works on mDevIdx, which stays 0 until setDevIdx is called. All button texts, tooltips and
 * mnemonics are read from two resource bundles once, in the constructor.
 */
package vallania;

import de.spacecontrol.sc.dllwrapper.ScDllWrapper;
import de.spacecontrol.sc.dllwrapper.ScEx;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JOptionPane;

//--------------------------------------------------------------------------------------------------
//! SubPanel with the standard device buttons.
//--------------------------------------------------------------------------------------------------
public class StdButtonsPanel extends javax.swing.JPanel {
    
   //-------------------------------------------------------------------------------------------------
   //! Class variables.
   //-------------------------------------------------------------------------------------------------
   private DevPanelIfc mDevPanel;     //!< Interface to the DevPanel-Class
   /**
    * Index passed to the library by the Zero button; it defaults to 0 until a device panel sets
    * it.
    */
   private int mDevIdx;               //!< Device index.   
   
   //-------------------------------------------------------------------------------------------------
   //! A simple setter method to set the actual device identifier.
   //-------------------------------------------------------------------------------------------------
   public void setDevIdx(int devIdx)
   {
      mDevIdx = devIdx;     // set the new device index
   }
	
   //-------------------------------------------------------------------------------------------------
   //! A simple setter method to set the instance of the device panel, which uses this class.
   //-------------------------------------------------------------------------------------------------
   public void setDevPanel(DevPanelIfc devPanel)
   {
      // The device panel is the only route to the application object (getAppl) and to the reset of
      // device parameters, so it must be stored before any button is used.
      mDevPanel = devPanel;
   }   
    
   //-------------------------------------------------------------------------------------------------
   //! The Constructor.
   //-------------------------------------------------------------------------------------------------
   public StdButtonsPanel()
   {
      initComponents();       
   }
   
   
   
   //-------------------------------------------------------------------------------------------------
   //! Init this panel and the elements. These elements are hard coded here because these must be 
   //! used independent from the device type in each device panel.
   //-------------------------------------------------------------------------------------------------
   private void initComponents() {
      mVideoButton = new JButton();
      mHelpButton = new JButton();
      mZeroButton = new JButton();
      mDefaultButton = new JButton();
   
      // One row with as many columns as components are added and a 5 pixel horizontal gap, so the
      // add() order below fixes the left-to-right order: Video, Help, Zero, Defaults.
      setLayout(new java.awt.GridLayout(1, 0, 5, 0));

      // Video show button
      mVideoButton.setMnemonic(ResourceBundle.getBundle("vallania/MainPanelBundle").getString("v").charAt(0));
      // The Video and Help texts come from ScGuiBundle, while every mnemonic and the Zero and
      // Defaults texts come from MainPanelBundle; a key missing from either bundle makes getString
      // throw while the panel is being built.
      ResourceBundle bundle = ResourceBundle.getBundle("vallania/ScGuiBundle");
      mVideoButton.setText(bundle.getString("VIDEO"));
      mVideoButton.setToolTipText(bundle.getString("SCHOW_VIDEO"));
      mVideoButton.setMargin(new java.awt.Insets(2, 7, 2, 7));
      // Each anonymous listener only forwards the event to a private handler, so the click
      // behaviour lives in those handler methods.
      mVideoButton.addActionListener(new java.awt.event.ActionListener() {
         public void actionPerformed(java.awt.event.ActionEvent evt) {
            mVideoButtonActionPerformed(evt);
         }
      });
      add(mVideoButton);

      // Help button
      mHelpButton.setMnemonic(ResourceBundle.getBundle("vallania/MainPanelBundle").getString("h").charAt(0));
      mHelpButton.setText(bundle.getString("HELP"));
      mHelpButton.setToolTipText(bundle.getString("SHOW_HELP"));
      mHelpButton.setMargin(new java.awt.Insets(2, 7, 2, 7));
      mHelpButton.addActionListener(new java.awt.event.ActionListener() {
         public void actionPerformed(java.awt.event.ActionEvent evt) {
            mHelpButtonActionPerformed(evt);
         }
      });
      add(mHelpButton);

      // Zero Button
      mZeroButton.setMnemonic(ResourceBundle.getBundle("vallania/MainPanelBundle").getString("Z").charAt(0));
      // Kept in a local variable so the Zero and Defaults texts and tooltips can share one bundle
      // lookup.
      ResourceBundle resBundle = ResourceBundle.getBundle("vallania/MainPanelBundle");
      mZeroButton.setText(resBundle.getString("ZERO"));
      mZeroButton.setToolTipText(resBundle.getString("DEFINES THE ACTUAL CAP POSITION AS ZERO."));
      mZeroButton.setMargin(new java.awt.Insets(2, 7, 2, 7));
      mZeroButton.addActionListener(new java.awt.event.ActionListener() {
         public void actionPerformed(java.awt.event.ActionEvent evt) {
            mZeroButtonActionPerformed(evt);
         }
      });
      add(mZeroButton);

      // Defaults Button
      mDefaultButton.setMnemonic(ResourceBundle.getBundle("vallania/MainPanelBundle").getString("D").charAt(0));
      mDefaultButton.setText(resBundle.getString("DEFAULTS"));
      mDefaultButton.setToolTipText(resBundle.getString("SETS ALL SETTINGS TO DEFAULT VALUES."));
      mDefaultButton.setMargin(new java.awt.Insets(2, 7, 2, 7));
      mDefaultButton.addActionListener(new java.awt.event.ActionListener() {
         public void actionPerformed(java.awt.event.ActionEvent evt) {
            mDefaultButtonActionPerformed(evt);
         }
      });
      add(mDefaultButton);
   }

   //-------------------------------------------------------------------------------------------------
   //! When pressing the Defaults button this method will be called.
   //-------------------------------------------------------------------------------------------------
   private void mDefaultButtonActionPerformed(java.awt.event.ActionEvent evt) { 
      // The two bundle texts are joined with a newline so the question and the warning appear on
      // separate lines in the dialog.
      String yesNo = ResourceBundle.getBundle("vallania/MainPanelBundle").getString("DO YOU REALLY WANT TO SET ALL VALUES TO THE DEFAULTS?") + "\n" +
                     ResourceBundle.getBundle("vallania/MainPanelBundle").getString("THIS WILL RESET ALL(!) SETTINGS, INCLUDING USER FUNCTIONS ETC.");
      // With null options the dialog shows the look-and-feel's standard Yes and No buttons;
      // closing it returns CLOSED_OPTION, which, like No, leaves the settings untouched.
      int ret = JOptionPane.showOptionDialog(this, 
                                             yesNo,
                                             ResourceBundle.getBundle("vallania/MainPanelBundle").getString("SETTING TO DEFAULTS"), 
                                             JOptionPane.YES_NO_OPTION,
                                             JOptionPane.QUESTION_MESSAGE, 
                                             null, null, null);
      if (ret == JOptionPane.YES_OPTION) {
         // The reset itself, including any refresh of the shown values, is left entirely to the
         // device panel.
         mDevPanel.setDevParsToDefaults();
      }

   }

   //-------------------------------------------------------------------------------------------------
   //! When pressing the Zero button this method will be called.
   //! With Alt and Ctrl held down the daemon is started instead.
   //-------------------------------------------------------------------------------------------------
   private void mZeroButtonActionPerformed(java.awt.event.ActionEvent evt) {
      boolean altDown = false;
      boolean ctrlDown = false;
      // The modifier bitmask is tested for Alt and Ctrl separately; for example, Ctrl alone sets
      // only ctrlDown, which still leads to the plain zeroing branch.
      int iEvt = evt.getModifiers();
      if ((iEvt & ActionEvent.ALT_MASK) != 0) {
         altDown = true;
      }
      if ((iEvt & ActionEvent.CTRL_MASK) != 0) {
         ctrlDown = true;
      }
      // Only when both keys are held is the daemon started, with the argument "-c7" passed
      // unchanged; the device is not zeroed in that case.
      if (altDown && ctrlDown) {
         mDevPanel.getAppl().startDaemon("-c7");
      } else {
         try {
            // Makes the device's current cap position its zero point. A failure is only printed to
            // standard output, so the user sees no message.
            ScDllWrapper.scSetStdZero(mDevIdx);
         } catch (ScEx ex) {
            System.out.println("*** Exception while calling scSetStdZero(): "+ ex);
         }
      }
   }

   //-------------------------------------------------------------------------------------------------
   //! When pressing the Video button this method will be called.
   //-------------------------------------------------------------------------------------------------
   private void mVideoButtonActionPerformed(java.awt.event.ActionEvent evt) {   
      // The "MND" argument is handed unchanged to the application, which chooses the video to
      // show.
      mDevPanel.getAppl().openVideo("MND");
   }

   //-------------------------------------------------------------------------------------------------
   //! When pressing the Help button this method will be called.
   //-------------------------------------------------------------------------------------------------
   private void mHelpButtonActionPerformed(java.awt.event.ActionEvent evt) {
      // Opens the manual whose name starts with "manual_" at the given anchor inside the document.
      mDevPanel.getAppl().openManual("manual_", "#4_SpaceController_Panel_Application");
   }

    
   private JButton mDefaultButton;
   private JButton mHelpButton;
   private JButton mVideoButton;
   private JButton mZeroButton;
    
}

package vallania;

import de.spacecontrol.sc.dllwrapper.ScFunc;

import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

//--------------------------------------------------------------------------------------------------
//! Modal dialog that edits the name and the body of one user macro. The body is a row of
//! 3-character entries: a letter and a key number in two hex digits.
//--------------------------------------------------------------------------------------------------
public class FuncEditOkCancelDialog extends JDialog
{
    public static final int RET_CANCEL = 0;
    public static final int RET_OK = 1;

    //! The key names in the order of the dialog's key lists.
    private static final String[] KEY_NAMES = {"1", "2", "3", "4", "5", "6", "Ctrl", "Alt",
        "Shift", "Esc", "Front", "Right", "Top", "Fit", "2D/3D", "Panel", "Menue"};

    private final ResourceBundle mBundle = ResourceBundle.getBundle("vallania/KeysDlgBundle");
    /**
     * This starts empty, so no name counts as used before setFunc is called.
     */
    private ArrayList<String> mFunctionNames = new ArrayList<>(); //!< names of all functions
    private ScFunc mFunc;                                         //!< the edited macro
    private int mReturnStatus = RET_CANCEL;

    final JTextField mNameTextField = new JTextField(24);
    final JTextField mBodyTextField = new JTextField(24);
    final JLabel mErrLabel = new JLabel(" ");
    final JButton mOkButton = new JButton("OK");

    public FuncEditOkCancelDialog(Frame parent)
    {
        // The dialog is modal, so setVisible(true) blocks the caller until OK or Cancel hides it.
        // getReturnStatus is read after that.
        super(parent, true);
        JPanel fieldPanel = new JPanel(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.insets = new Insets(5, 5, 5, 5);
        gbc.anchor = GridBagConstraints.WEST;
        fieldPanel.add(new JLabel(mBundle.getString("NAME")), gbc);
        fieldPanel.add(mNameTextField, gbc);
        // The constraints are reused with gridx left relative, so each label and its field share
        // one row.
        gbc.gridy = 1;
        fieldPanel.add(new JLabel(mBundle.getString("BODY")), gbc);
        fieldPanel.add(mBodyTextField, gbc);
        gbc.gridy = 2;
        // The error label spans both columns.
        gbc.gridwidth = 2;
        fieldPanel.add(mErrLabel, gbc);

        JButton cancelButton = new JButton(mBundle.getString("CANCEL"));
        mOkButton.addActionListener(this::mOkButtonActionPerformed);
        cancelButton.addActionListener(evt -> setVisible(false));
        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttonPanel.add(mOkButton);
        buttonPanel.add(cancelButton);

        add(fieldPanel, java.awt.BorderLayout.CENTER);
        add(buttonPanel, java.awt.BorderLayout.SOUTH);
        // Enter triggers OK.
        getRootPane().setDefaultButton(mOkButton);
    }

    //----------------------------------------------------------------------------------------------
    //! Shows the macro with the index macroIdx (0: the first macro) for editing.
    //----------------------------------------------------------------------------------------------
    public void setFunc(ArrayList<String> functionNames, ScFunc func, int macroIdx)
    {
        mFunctionNames = functionNames;
        mFunc = func;
        // This is reset for every macro, so closing without OK (Cancel or the window's close)
        // reports RET_CANCEL.
        mReturnStatus = RET_CANCEL;
        setTitle(mBundle.getString("EDIT") + " " + mBundle.getString("User_Function") + " "
            + (macroIdx + 1));
        mNameTextField.setText(func.mName);
        mBodyTextField.setText(func.mFunc);
        mErrLabel.setText(" ");
        pack();
        // The owner must be a ScGui; any other owner makes this cast throw.
        setLocation(((ScGui) getOwner()).calcDlgPos(getWidth(), getHeight()));
    }

    //----------------------------------------------------------------------------------------------
    //! Takes name and body into the macro, unless the name is empty or another function's, or the
    //! body is not made of whole entries; then it beeps and says why.
    //----------------------------------------------------------------------------------------------
    private void mOkButtonActionPerformed(ActionEvent evt)
    {
        // The trimmed texts are what get stored, so leading and trailing spaces never reach the
        // macro.
        String name = mNameTextField.getText().trim();
        String body = mBodyTextField.getText().trim();
        String errKey = null;
        if (name.isEmpty()) {
            errKey = "NAME_EMPTY";
        } else if (isNameUsed(name)) {
            errKey = "NAME_USED";
        } else if (!body.matches("([A-Za-z][0-9A-Fa-f]{2})*")) {
            errKey = "BODY_INVALID";
        }
        if (errKey != null) {
            Toolkit.getDefaultToolkit().beep();
            mErrLabel.setText(mBundle.getString(errKey));
            // Laid out again, so a long message neither squeezes the fields nor is cut.
            pack();
            setLocation(((ScGui) getOwner()).calcDlgPos(getWidth(), getHeight()));
            return;
        }
        // The macro is changed only after every check has passed.
        mFunc.mName = name;
        mFunc.mFunc = body;
        mReturnStatus = RET_OK;
        setVisible(false);
    }

    private boolean isNameUsed(String name)
    {
        for (int i = 0; i < mFunctionNames.size(); ++i) {
            // The macro's own index is skipped, so keeping its current name is not a clash. The
            // comparison is case-sensitive.
            if ((i != mFunc.mIdx) && mFunctionNames.get(i).equals(name)) {
                return true;
            }
        }
        return false;
    }

    public int getReturnStatus()
    {
        return mReturnStatus;
    }

    //----------------------------------------------------------------------------------------------
    //! Returns the name of the key with the given index (0: key 1).
    //----------------------------------------------------------------------------------------------
    public String getKeyName(int keyIdx)
    {
        return KEY_NAMES[keyIdx];
    }
}

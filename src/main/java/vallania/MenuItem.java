package vallania;

//--------------------------------------------------------------------------------------------------
//! One entry of an application's menu file: its name, command, parameter and help text.
//--------------------------------------------------------------------------------------------------
public class MenuItem
{
    final String mName;     //!< name shown in the command tree
    final String mCmd;      //!< command sent to the application
    final String mPar;      //!< parameter of the command
    final String mHelp;     //!< help text, shown as the tree entry's tool tip

    /**
     * TcRenderer finds items by mName, so when two items share a name, the first one's help text
     * is shown.
     */
    public MenuItem(String name, String cmd, String par, String help)
    {
        mName = name;
        mCmd = cmd;
        mPar = par;
        mHelp = help;
    }
}

package vallania;

//--------------------------------------------------------------------------------------------------
//! What the StdButtonsPanel needs of the device panel that holds it.
//--------------------------------------------------------------------------------------------------
public interface DevPanelIfc
{
    //! Loads the device's default parameters and sends them to the device.
    void setDevParsToDefaults();

    //! Returns the main window.
    ScGui getAppl();
}

package vallania;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;

import javax.swing.DefaultListModel;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.TransferHandler;

//--------------------------------------------------------------------------------------------------
//! Drag and drop of function names between the lists of the key dialog, and from its tree.
//--------------------------------------------------------------------------------------------------
class ListTransferHandler extends TransferHandler
{
    @Override
    public int getSourceActions(JComponent c)
    {
        // Only copy is offered, so the source list keeps its function.
        return COPY;
    }

    //----------------------------------------------------------------------------------------------
    //! A list hands on the function name it holds (element 0).
    //----------------------------------------------------------------------------------------------
    @Override
    protected Transferable createTransferable(JComponent c)
    {
        // The source must be a JList with at least one element; element 0 is its function name.
        return new StringSelection((String) ((JList) c).getModel().getElementAt(0));
    }

    @Override
    public boolean canImport(TransferSupport support)
    {
        // Only lists accept drops; the tree can be a drag source but never a target.
        return (support.getComponent() instanceof JList)
            && support.isDataFlavorSupported(DataFlavor.stringFlavor);
    }

    //----------------------------------------------------------------------------------------------
    //! Takes a known and usable function name as the list's function; refuses anything else.
    //----------------------------------------------------------------------------------------------
    @Override
    public boolean importData(TransferSupport support)
    {
        if (!canImport(support)) {
            return false;
        }
        String name;
        try {
            name = (String) support.getTransferable().getTransferData(DataFlavor.stringFlavor);
        } catch (UnsupportedFlavorException | IOException ex) {
            return false;
        }
        // An unknown name (index below 0) or one that can't be assigned is refused, and the list
        // stays unchanged.
        if ((KeysOkCancelDialog.getFuncNameIdx(name) < 0)
            || !KeysOkCancelDialog.isFunctionUsable(name)) {
            return false;
        }
        JList list = (JList) support.getComponent();
        ((DefaultListModel) list.getModel()).set(0, name);
        // A new selection lets the list's listeners follow the change (the wheel lists
        // enable or disable the gestures); it stays only on a list that has the focus.
        list.clearSelection();
        // Clearing first makes this a real change even when row 0 was already selected, so the
        // listeners do fire.
        list.setSelectedIndex(0);
        if (!list.hasFocus()) {
            list.clearSelection();
        }
        return true;
    }

    //----------------------------------------------------------------------------------------------
    //! A key list is selected only while it has the focus (a selection hides the key highlight),
    //! so the list a drag started from loses the selection its mouse press made.
    //----------------------------------------------------------------------------------------------
    @Override
    protected void exportDone(JComponent source, Transferable data, int action)
    {
        if ((source instanceof JList) && !source.hasFocus()) {
            ((JList) source).clearSelection();
        }
    }
}

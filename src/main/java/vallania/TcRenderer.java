package vallania;

import java.awt.Component;
import java.util.ArrayList;

import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

//--------------------------------------------------------------------------------------------------
//! Renderer of the command tree: a menu item's help text is the entry's tool tip, and a function
//! that can't be assigned is drawn disabled.
//--------------------------------------------------------------------------------------------------
class TcRenderer extends DefaultTreeCellRenderer
{
    private final ArrayList<MenuItem> mMenuItemList;   //!< menu items of the application

    TcRenderer(ArrayList<MenuItem> menuItemList)
    {
        mMenuItemList = menuItemList;
    }

    @Override
    public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel,
        boolean expanded, boolean leaf, int row, boolean hasFocus)
    {
        // The superclass runs first to set text and colours; the settings below then override it.
        super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
        String name = value.toString();
        String help = null;
        // This is a linear search by display text; the first equal name wins.
        for (MenuItem item : mMenuItemList) {
            if (item.mName.equals(name)) {
                help = item.mHelp;
                break;
            }
        }
        // Empty help becomes null, so no empty tool tip appears.
        setToolTipText((help == null || help.isEmpty()) ? null : help);
        // A disabled tree disables every entry; otherwise each name is checked on its own.
        setEnabled(tree.isEnabled() && KeysOkCancelDialog.isFunctionUsable(name));
        // One renderer instance serves every cell, so tool tip and enabled state are set anew on
        // each call.
        return this;
    }
}

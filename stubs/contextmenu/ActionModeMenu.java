// Stand-in: compose foundation's TextContextMenuData under an invented name: the entries in order.
package contextmenu;

public final class ActionModeMenu {
    public final java.util.List<MenuEntry> items;

    public ActionModeMenu(java.util.List<MenuEntry> items) {
        this.items = items;
    }
}

// Stand-in: compose foundation's TextContextMenuKeys under an invented name: the keys of the cut, copy, paste and select-all items.
package contextmenu;

public final class MenuIds {
    public static final Object CUT = new Object(), COPY = new Object(), PASTE = new Object(), SELECT_ALL = new Object();

    private MenuIds() {}
}

// Stand-in: compose foundation's TextContextMenuSeparator under an invented name (DIVIDER, its one instance).
package contextmenu;

public final class DividerEntry extends MenuEntry {
    public static final DividerEntry DIVIDER = new DividerEntry();

    private DividerEntry() {}
}

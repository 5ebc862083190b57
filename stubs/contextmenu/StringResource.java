// Stand-in: compose foundation's TextContextMenuItem under an invented name: key, label, leading icon (an attr resource; 0 = none) and
// the click handler.
package contextmenu;

public final class StringResource extends MenuEntry {
    public final Object key;
    public final String label;
    public final int iconRes;
    public final xa.c_2 onClick;

    public StringResource(Object key, String label, int iconRes, xa.c_2 onClick) {
        this.key = key;
        this.label = label;
        this.iconRes = iconRes;
        this.onClick = onClick;
    }
}

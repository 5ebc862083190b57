// Stand-in: compose foundation's TextContextMenuItems (internal enum) under an invented name: the autofill item (id, title, icon).
package textfield;

public enum TextMenuItem {
    Autofill(android.R.string.autofill, 0);

    public final Object id = this;
    public final int titleRes;
    public final int iconRes;

    TextMenuItem(int titleRes, int iconRes) {
        this.titleRes = titleRes;
        this.iconRes = iconRes;
    }
}

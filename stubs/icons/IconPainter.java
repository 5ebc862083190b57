// Stand-in: the text context menu's icon composables (compose foundation, R8-merged) under an invented name: kind 0 an item's attr
// icon, 1 a classification's Drawable, 2 a RemoteAction's Icon; the source is kept for the composable that draws it.
package icons;

public final class IconPainter {
    public final int kind;
    public final Object source;

    public IconPainter(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }
}

// Stand-in: androidx.compose.ui.focus.FocusEnterExitScope (ui 1.8) as the sources use it (r1.a_2): a = direction, b = cancelled (or cancelled under its focus.FocusStateScope name).
package r1;

public final class a_2 extends focus.FocusStateScope {
    public final int a;
    public boolean b;

    public a_2(int direction) {
        super(direction);
        this.a = direction;
    }
}

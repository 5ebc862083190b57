// Stand-in: androidx.compose.ui.focus.FocusEnterExitScope (ui 1.8) as the sources use it (r1.a_2): a = direction, b = cancelled.
package r1;

public final class a_2 {
    public final int a;
    public boolean b;

    public a_2(int direction) {
        this.a = direction;
    }
}

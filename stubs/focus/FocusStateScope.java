// Stand-in: androidx.compose.ui.focus.FocusEnterExitScope (ui 1.8) under an invented name: direction, cancelled (r1.a_2 is-a this).
package focus;

public abstract class FocusStateScope {
    public final int direction;
    public boolean cancelled;

    protected FocusStateScope(int direction) {
        this.direction = direction;
    }
}

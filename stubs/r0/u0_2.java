// Stand-in: foundation's TextFieldSelectionManager (internal) under its R8 name, the three calls ComposeDispatchLambda makes:
// t = show the floating toolbar or not, q = the handle state, h(show) = enter selection mode (handles on selection).
package r0;

public class u0_2 {
    public boolean showToolbar;
    public app.catalog.q0_2 handleState = app.catalog.q0_2.None;

    public void t(boolean show) {
        showToolbar = show;
    }

    public void q(app.catalog.q0_2 state) {
        handleState = state;
    }

    public void h(boolean show) {
        handleState = app.catalog.q0_2.Selection;
        showToolbar = show;
    }
}

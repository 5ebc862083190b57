// Stand-in: androidx.compose.ui.focus.FocusRequester (final) as a holder of the real one (r1.z_2); f is handed to the library.
// Is-a app.focus.FocusHandle and theme.ColorScheme, the holder under its other names.
package r1;

import androidx.compose.ui.focus.FocusDirection;
import androidx.compose.ui.focus.FocusRequester;

public class z_2 extends app.focus.FocusHandle {
    /** FocusRequester.Default. */
    public static final z_2 b = new z_2(FocusRequester.Companion.getDefault());
    /** FocusRequester.Cancel. */
    public static final z_2 c = new z_2(FocusRequester.Companion.getCancel());
    public z_2() {
        this(new FocusRequester());
    }

    private z_2(FocusRequester f) {
        super(f);
    }

    /** requestFocus(direction) with its result; ui 1.7.5 moves focus the same way for every direction. */
    public boolean a(int direction) {
        return f.focus$ui_release();
    }

    /** requestFocus$default(requester). */
    public static void b(z_2 requester) {
        requester.f.requestFocus();
    }

    public void requestFocus() {
        f.requestFocus();
    }

    public boolean requestFocus(FocusDirection direction) {
        return f.focus$ui_release();
    }

    public static FocusRequester u(z_2 r) {
        return r == null ? null : r.f;
    }
}

// Stand-in: androidx.compose.ui.focus.FocusRequester under another name (app.focus.FocusHandle), one more link in the holder
// chain theme.ColorScheme <- focus.ColorScheme <- this <- r1.z_2; request(h) = requestFocus().
package app.focus;

public class FocusHandle extends focus.ColorScheme {
    public FocusHandle() {
        super();
    }

    protected FocusHandle(androidx.compose.ui.focus.FocusRequester f) {
        super(f);
    }

    public static void request(FocusHandle handle) {
        handle.f.requestFocus();
    }
}

// Stand-in: androidx.compose.ui.focus.FocusRequester (final) under an invented name, as r1.z_2 does it: a holder of the real one (f).
package theme;

import androidx.compose.ui.focus.FocusRequester;

public class ColorScheme {
    public final FocusRequester f;

    public ColorScheme() {
        this(new FocusRequester());
    }

    /** r1.z_2 (the other name of the holder) is-a this. */
    protected ColorScheme(FocusRequester f) {
        this.f = f;
    }

    /** requestFocus(direction); ui 1.7.5 moves focus the same way for every direction. */
    public boolean request(int direction) {
        return f.focus$ui_release();
    }

    /** requestFocus$default(requester). */
    public static void requestOn(ColorScheme requester) {
        requester.f.requestFocus();
    }
}

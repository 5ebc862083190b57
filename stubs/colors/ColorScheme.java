// Stand-in: androidx.compose.ui.focus.FocusRequester under an invented name (colors), an r1.ColorScheme (so an r1.z_2, holder of the real one); release = requestFocus.
package colors;

public class ColorScheme extends r1.ColorScheme {
    public static void release(ColorScheme requester) {
        requester.requestFocus();
    }

    /** requestFocus(direction) as ActionRunner calls it. */
    public boolean requestFocus(int direction) {
        return a(direction);
    }
}

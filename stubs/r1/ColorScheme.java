// Stand-in: androidx.compose.ui.focus.FocusRequester under an invented name (r1), an r1.z_2 (holder of the real one); apply = requestFocus (SuspendTask kind 4).
package r1;

public class ColorScheme extends z_2 {
    public static void apply(ColorScheme requester) {
        requester.requestFocus();
    }
}

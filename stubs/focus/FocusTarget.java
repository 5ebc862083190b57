// Stand-in: androidx.compose.ui.focus.FocusRequester under an invented name (focus.FocusTarget), a colors.ColorScheme (so an r1.z_2, holder of the real one).
package focus;

public class FocusTarget extends colors.ColorScheme {
}

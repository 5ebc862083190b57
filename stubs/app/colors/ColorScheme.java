// Stand-in: androidx.compose.ui.focus.FocusRequester under another invented name (app.colors), a colors.ColorScheme (an r1.z_2).
package app.colors;

public class ColorScheme extends colors.ColorScheme {
}

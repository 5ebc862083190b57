// Stand-in: Alignment.Companion under an invented name (modifiers): center, top (a Vertical), centerHorizontally.
package modifiers;

public final class Alignment {
    public static final androidx.compose.ui.Alignment center = androidx.compose.ui.Alignment.Companion.getCenter();
    public static final AlignmentVertical top = new AlignmentVertical(androidx.compose.ui.Alignment.Companion.getTop());
    public static final androidx.compose.ui.Alignment.Horizontal centerHorizontally = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
}

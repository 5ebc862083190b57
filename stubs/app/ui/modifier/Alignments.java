// Stand-in: Alignment.Companion under a name the sources use (app.ui.modifier.Alignments): COLUMN_ALIGNMENT = Alignment.Start (Column's default), ROW_ALIGNMENT = Alignment.Top (Row's default).
package app.ui.modifier;

public final class Alignments {
    private Alignments() {
    }

    public static final androidx.compose.ui.Alignment.Horizontal COLUMN_ALIGNMENT = androidx.compose.ui.Alignment.Companion.getStart();
    public static final androidx.compose.ui.Alignment.Vertical ROW_ALIGNMENT = androidx.compose.ui.Alignment.Companion.getTop();
}

// Stand-in: androidx.compose.ui.Alignment's companion values under another name: centerVertically hands on to the library's.
package ui;

public final class Alignment {
    private Alignment() {}

    public static final VerticalAlignment centerVertically = (size, space) ->
            androidx.compose.ui.Alignment.Companion.getCenterVertically().align(size, space);

    /** Alignment.TopStart (ActionDispatcher kind 6's box). */
    public static final androidx.compose.ui.Alignment topStart = androidx.compose.ui.Alignment.Companion.getTopStart();

    /** SurfaceContent's box alignments (TopStart, BottomStart) and its row's CenterVertically. */
    public static final androidx.compose.ui.Alignment TOP = topStart;
    public static final androidx.compose.ui.Alignment BOTTOM = androidx.compose.ui.Alignment.Companion.getBottomStart();
    public static final VerticalAlignment CENTER_VERTICAL = centerVertically;

    /** Alignment.Start (MainScreenContent's column). */
    public static final androidx.compose.ui.Alignment.Horizontal start = androidx.compose.ui.Alignment.Companion.getStart();
}

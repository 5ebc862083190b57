// Stand-in: foundation-layout BoxKt's box measure policy under a readable name (as z.n_2.d).
package layout;

public final class BoxLayout {
    private BoxLayout() {}

    public static k2.AlignmentResult boxMeasurePolicy(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) {
        return z.n_2.d(alignment, propagateMinConstraints);
    }
}

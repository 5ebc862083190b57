package effects;

/**
 * The rail item's dimming (SurfaceContent; no body in the sources, written from its call): while dim is set the item is
 * drawn at a lower alpha, else the modifier is returned as it is. The shape is the item's own (its clip follows).
 */
public final class DimHelpers {
    private DimHelpers() {}

    public static ui.Modifier applyDimIf(layouts.AlignmentKey modifier, boolean dim, shape.ListProvider shape, runtime.Composer composer) {
        return dim ? m1.m_2.w(androidx.compose.ui.draw.AlphaKt.alpha(modifier, 0.9f)) : m1.m_2.w(modifier);
    }
}

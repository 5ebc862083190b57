package app.player;

import app.theme.TvDimens;

/**
 * A nav item's button content (no body in the sources): drawn by NavItemBodyKt.navItemBody.
 */
public final class NavItemContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final boolean enabled;
    public final androidx.compose.ui.graphics.Shape shape;
    public final long background;
    public final float iconSpacing;
    public final boolean expanded;
    public final Object focused;
    public final boolean selected;
    public final int iconRes;
    public final String label;
    public final TvDimens dimens;

    public NavItemContent(boolean enabled, androidx.compose.ui.graphics.Shape shape, long background, float iconSpacing, boolean expanded,
            Object focused, boolean selected, int iconRes, String label, TvDimens dimens) {
        this.enabled = enabled;
        this.shape = shape;
        this.background = background;
        this.iconSpacing = iconSpacing;
        this.expanded = expanded;
        this.focused = focused;
        this.selected = selected;
        this.iconRes = iconRes;
        this.label = label;
        this.dimens = dimens;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
        boolean isFocused = Boolean.TRUE.equals(((androidx.compose.runtime.State<?>) focused).getValue());
        NavItemBodyKt.navItemBody(enabled, shape, background, iconSpacing, expanded, isFocused, selected, iconRes, label,
                dimens == null ? 24f : dimens.railIcon, c, 0);
        return kotlin.Unit.INSTANCE;
    }
}

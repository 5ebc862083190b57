package theme;

import app.theme.Dimens;

/** The spacing steps (app.theme.Spacing) with the two names the search bar rows read. */
public abstract class Spacing extends app.theme.Spacing {
    public static final float horizontal = Dimens.horizontalPadding;
    public static final float gap = Dimens.gap;
}

package theme;

/** The text styles under the name the search bar rows use (app.theme.AppTypography). */
public final class AppTypography {
    public static final x2.n0_2 label = app.theme.AppTypography.label;
    public static final x2.n0_2 body = app.theme.AppTypography.body;

    private AppTypography() {
    }
}

package app.theme;

/** Text emphasis of the browse cards' labels, written from RowContentLambda's call: a focused label glows (a guess at its look). */
public final class CardTextStyles {
    private CardTextStyles() {}

    public static app.compose.graphics.l0_2 emphasis(boolean focused, boolean selected) {
        return focused ? new app.compose.graphics.l0_2(8f, ThemeColors.getGlow(), 0L) : null;
    }
}

package app.style;

import app.theme.ThemeColors;

/**
 * Text colours of a title row by its state (focused, selected), written from its callers (TitleRowContent,
 * SeasonRowContent): the title is the full text colour when focused or selected, else muted; the subtitle is
 * muted when focused or selected, else dim. The choice of ThemeColors values is a guess.
 */
public final class FocusColors {
    private FocusColors() {
    }

    public static long titleColor(boolean focused, boolean selected) {
        return focused || selected ? ThemeColors.getText() : ThemeColors.getTextMuted();
    }

    public static long subtitleColor(boolean focused, boolean selected) {
        return focused || selected ? ThemeColors.getTextMuted() : ThemeColors.getTextDim();
    }
}

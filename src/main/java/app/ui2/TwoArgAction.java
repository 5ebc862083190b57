/*
 * Packages one of two composable calls with its arguments as a two-argument function of a
 * Composer. Kind 0 draws an option row from an action, modifier, two flags, a color scheme and a
 * callback. Kind 1 draws a styled label from text, a flag, a text appearance, a modifier, a second
 * flag and a graphics style. The same fields are reused across both kinds, so invoke casts them by
 * kind. Both branches set the lowest bit of the stored changed flags before updateChangedFlags,
 * pass the defaults through unchanged, ignore invoke's second argument and return Unit.
 */
package app.ui2;

import app.colors.ColorScheme;
import app.compose.graphics.Composer;
import app.compose.graphics.ComposerKt;
import app.controls.ControlHelpers;
import app.functions.Action;
import app.functions.Function1;
import app.functions.Function2;
import app.graphics.GraphicsStyle;
import app.mapping.TextAppearance;
import app.modifier.UiModifier;
import app.player.ui.PlayerUtils;
import kotlin.Unit;

public final class TwoArgAction implements Function2 {
    /**
     * Holds the Function1 callback for kind 0 and the GraphicsStyle for kind 1.
     */
    public final Object extraState;
    public final Object first;
    public final boolean flag;
    public final boolean flag2;
    /**
     * Holds the ColorScheme for kind 0 and the TextAppearance for kind 1.
     */
    public final Object extra;
    public final int bits;
    public final UiModifier modifier;
    public final int bits2;
    public final int kind;

    public TwoArgAction(Action action, UiModifier modifier, boolean flag, boolean flag2, ColorScheme colorScheme,
            Function1 callback, int changed, int defaults) {
        this.kind = 0;
        this.first = action;
        this.modifier = modifier;
        this.flag = flag;
        this.flag2 = flag2;
        this.extra = colorScheme;
        this.extraState = callback;
        this.bits = changed;
        this.bits2 = defaults;
    }

    public TwoArgAction(String text, boolean flag, TextAppearance appearance, UiModifier modifier, boolean flag2,
            GraphicsStyle style, int changed, int defaults) {
        this.kind = 1;
        this.first = text;
        this.flag = flag;
        this.extra = appearance;
        this.modifier = modifier;
        this.flag2 = flag2;
        this.extraState = style;
        this.bits = changed;
        this.bits2 = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // Any kind other than 0 takes the label branch.
        switch (kind) {
            case 0:
                Action action = (Action) this.first;
                ControlHelpers.optionRow(action, this.modifier, this.flag, this.flag2, (ColorScheme) this.extra,
                        (Function1) this.extraState, (Composer) composer, ComposerKt.updateChangedFlags(this.bits | 1),
                        this.bits2);
                return unit;
            default:
                String text = (String) this.first;
                PlayerUtils.styledLabel(text, this.flag, (TextAppearance) this.extra, this.modifier, this.flag2,
                        (GraphicsStyle) this.extraState, (Composer) composer,
                        ComposerKt.updateChangedFlags(this.bits | 1), this.bits2);
                return unit;
        }
    }
}

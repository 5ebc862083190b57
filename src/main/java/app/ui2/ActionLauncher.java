/*
 * Packages a composable call and its arguments as a two-argument function that takes a Composer,
 * so the call can be run later. The constructor picks the kind, and kind is the only thing invoke
 * switches on. Kind 0 draws a compact option row from an action, modifier, flag, color scheme and
 * callback. Kind 1 draws a settings entry row from text, a modifier, two callbacks and a flag.
 * Both constructors fill the same fields, so what each field means depends on the kind. invoke
 * ignores its second argument and always returns Unit.
 */
package app.ui2;

import app.colors.ColorScheme;
import app.compose.graphics.Composer;
import app.compose.graphics.ComposerKt;
import app.controls.ControlHelpers;
import app.functions.Action;
import app.functions.Function1;
import app.functions.Function2;
import app.modifier.UiModifier;
import app.player.SettingsScreen;
import kotlin.Unit;

public final class ActionLauncher implements Function2 {
    public final Function1 callback;
    /**
     * Holds the ColorScheme for kind 0 and the second Function1 callback for kind 1; invoke casts
     * it to match.
     */
    public final Object extra;
    /**
     * Holds the defaults mask for kind 0 and the changed flags for kind 1.
     */
    public final int bits;
    public final Object payload;
    public final UiModifier lambdaArg;
    public final boolean flag;
    public final int kind;

    public ActionLauncher(Action action, UiModifier modifier, boolean flag, ColorScheme colorScheme,
            Function1 callback, int changed, int defaults) {
        this.kind = 0;
        this.payload = action;
        this.lambdaArg = modifier;
        this.flag = flag;
        this.extra = colorScheme;
        this.callback = callback;
        this.bits = defaults;
    }

    public ActionLauncher(int changed, String text, UiModifier modifier, Function1 callback, Function1 secondCallback,
            boolean flag) {
        this.kind = 1;
        this.lambdaArg = modifier;
        this.flag = flag;
        this.payload = text;
        this.callback = callback;
        this.extra = secondCallback;
        this.bits = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                Action action = (Action) this.payload;
                // Kind 0 builds its changed flags from a fixed constant rather than from a stored
                // value, and passes bits through as the defaults argument.
                ControlHelpers.compactOptionRow(action, this.lambdaArg, this.flag, (ColorScheme) this.extra,
                        this.callback, (Composer) composer, ComposerKt.updateChangedFlags(27649), this.bits);
                return unit;
            default:
                String text = (String) this.payload;
                // Sets the lowest bit of the stored flags before updateChangedFlags, and passes
                // the second callback taken from extra.
                SettingsScreen.entryRow(ComposerKt.updateChangedFlags(this.bits | 1), text, this.lambdaArg,
                        (Composer) composer, this.callback, (Function1) this.extra, this.flag);
                return unit;
        }
    }
}

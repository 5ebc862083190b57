/*
 * Holds the arguments for one of three composable calls until a composer is supplied. Kind 0 draws
 * an action row, kind 1 a diagnostics section and kind 2 a content panel. Each constructor fixes
 * the kind through its parameter order, and invoke casts payload and state back to the types that
 * constructor stored. The caller's changed argument is ignored; the flags passed on always come
 * from seed.
 */
package app.ui2;

import app.common.CommonComposables;
import app.player.PlayerScreenKt;
import app.player.SettingsScreen;

import functions.Action;
import functions.FourArgFunction;
import functions.Function2;

import app.ui.resources.Unit;

import runtime.Composer;
import runtime.ComposerKt;

import ui.Modifier3;

public final class ComposeActionHandler implements Function2 {
    public final Action action;
    public final Object state;
    public final int kind;
    public final Object payload;
    public final boolean flag;
    public final int seed;

    /**
     * A flag-first parameter order selects kind 2. The four-argument lambda goes into payload and
     * the two-argument one into state.
     */
    public ComposeActionHandler(boolean flag, Action action, FourArgFunction composableLambda, Function2 composableLambda2, int seed) {
        this.kind = 2;
        this.flag = flag;
        this.action = action;
        this.payload = composableLambda;
        this.state = composableLambda2;
        this.seed = seed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                String str = (String) this.payload;
                Modifier3 modifier3 = (Modifier3) this.state;
                Composer composer = (Composer) composerArg;
                // seed | 1 sets the lowest bit before adjustFlags; for example, seed 6 becomes 7.
                CommonComposables.ActionRow(ComposerKt.adjustFlags(this.seed | 1), str, modifier3, composer, this.action, this.flag);
                return Unit.INSTANCE;
            case 1:
                Modifier3 modifier32 = (Modifier3) this.state;
                String str2 = (String) this.payload;
                Composer composer2 = (Composer) composerArg;
                SettingsScreen.DiagnosticsSection(ComposerKt.adjustFlags(this.seed | 1), str2, modifier32, composer2, this.action, this.flag);
                return Unit.INSTANCE;
            default:
                FourArgFunction fourArgFunction = (FourArgFunction) this.payload;
                Function2 function2 = (Function2) this.state;
                Composer composer3 = (Composer) composerArg;
                int flags = ComposerKt.adjustFlags(this.seed | 1);
                PlayerScreenKt.ContentPanel(this.flag, this.action, fourArgFunction, function2, composer3, flags);
                return Unit.INSTANCE;
        }
    }

    /**
     * A modifier before the string selects kind 1, the diagnostics section.
     */
    public ComposeActionHandler(Modifier3 modifier3, String str, boolean flag, Action action, int seed) {
        this.kind = 1;
        this.state = modifier3;
        this.payload = str;
        this.flag = flag;
        this.action = action;
        this.seed = seed;
    }

    /**
     * The string first and the modifier last select kind 0, the action row.
     */
    public ComposeActionHandler(String str, boolean flag, Action action, Modifier3 modifier3, int seed) {
        this.kind = 0;
        this.payload = str;
        this.flag = flag;
        this.action = action;
        this.state = modifier3;
        this.seed = seed;
    }
}

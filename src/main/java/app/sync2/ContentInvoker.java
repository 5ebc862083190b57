/*
 * Wraps one call to PlayerUtils.renderContent as a two-argument composable lambda. Every argument
 * except the composer is captured at construction and forwarded unchanged on each invocation. The
 * second argument must be a non-null Integer, but its value is not used. The change flags passed
 * on come from the fixed constant and the stored flags.
 */
package app.sync2;

import app.lazy.prefetch.NavController;
import app.ui.resources.Unit;
import functions.Function1;
import functions.Function2;
import modifier.Modifier3;
import modifier.ModifierFactory;
import app.player.ui.PlayerUtils;
import runtime.Composer;
import runtime.ComposerKt;

public final class ContentInvoker implements Function2 {
    public final NavController navController;
    public final String key;
    public final Modifier3 scope;
    public final ModifierFactory modifierFactory;
    public final Function1 function1;
    public final Function1 function2;
    public final Function1 function3;
    public final Function1 function4;
    public final Function1 function5;
    public final int flags;

    public ContentInvoker(NavController navController, String key, Modifier3 scope, ModifierFactory modifierFactory,
            Function1 function1, Function1 function2, Function1 function3, Function1 function4, Function1 function5,
            int unused, int flags) {
        this.navController = navController;
        this.key = key;
        this.scope = scope;
        this.modifierFactory = modifierFactory;
        this.function1 = function1;
        this.function2 = function2;
        this.function3 = function3;
        this.function4 = function4;
        this.function5 = function5;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        int flags1 = ComposerKt.changedFlags(115015681);
        int flags2 = ComposerKt.changedFlags(flags);
        PlayerUtils.renderContent(navController, key, scope, modifierFactory, function1, function2, function3, function4,
                function5, composer, flags1, flags2);
        return Unit.INSTANCE;
    }
}

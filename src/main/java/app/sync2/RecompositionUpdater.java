/*
 * Adapts PlayerUtils.renderSection to a two-argument composable lambda, capturing the controller,
 * graph, modifier scope, factory and function arguments at construction. Every kind branch runs
 * the same steps, so kind does not change the output. The composer comes from the first argument,
 * and the second must be a non-null Integer whose value is ignored.
 */
package app.sync2;

import app.lazy.prefetch.NavController;
import androidx.navigation.NavGraph;
import app.ui.resources.Unit;
import functions.Function1;
import functions.Function2;
import modifier.Modifier3;
import modifier.ModifierFactory;
import app.player.ui.PlayerUtils;
import runtime.Composer;
import runtime.ComposerKt;

public final class RecompositionUpdater implements Function2 {
    /**
     * Chooses one of three branches, each of which makes the identical renderSection call.
     */
    public final int kind;
    public final NavController navController;
    public final NavGraph navGraph;
    public final Modifier3 scope;
    public final ModifierFactory modifierFactory;
    public final Function1 function1;
    public final Function1 function2;
    public final Function1 function3;
    public final Function1 function4;
    public final Function1 function5;
    /**
     * Saved change flags; each invocation passes them to changedFlags with the lowest bit set.
     */
    public final int flags;

    public RecompositionUpdater(NavController navController, NavGraph navGraph, Modifier3 scope,
            ModifierFactory modifierFactory, Function1 function1, Function1 function2, Function1 function3,
            Function1 function4, Function1 function5, int flags, int kind) {
        this.kind = kind;
        this.navController = navController;
        this.navGraph = navGraph;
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
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    // OR-ing in 1 forces the lowest bit on, whatever flags were stored, so a
                    // stored 4 becomes 5 before changedFlags converts it.
                    int changed = ComposerKt.changedFlags(flags | 1);
                    PlayerUtils.renderSection(navController, navGraph, scope, modifierFactory, function1, function2,
                            function3, function4, composer, changed);
                    break;
                }
            case 1:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    int changed = ComposerKt.changedFlags(flags | 1);
                    PlayerUtils.renderSection(navController, navGraph, scope, modifierFactory, function1, function2,
                            function3, function4, composer, changed);
                    break;
                }
            default:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    int changed = ComposerKt.changedFlags(flags | 1);
                    PlayerUtils.renderSection(navController, navGraph, scope, modifierFactory, function1, function2,
                            function3, function4, composer, changed);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}

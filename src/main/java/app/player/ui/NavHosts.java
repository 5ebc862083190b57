/*
 * Draws a navigation host either from a built graph or from a start route plus a builder, each
 * inside its own restart group. After the group closes, each method stores in the returned scope a
 * recompose object that holds the same arguments, so the call can be replayed. The app's Function1
 * lambdas reach NavHost through raw.
 */
package app.player.ui;

import androidx.navigation.NavGraph;
import androidx.navigation.compose.NavHostKt;
import app.lazy.prefetch.NavController;
import app.sync2.ContentInvoker;
import app.sync2.RecompositionUpdater;
import functions.Function1;
import modifier.Modifier3;
import modifier.ModifierFactory;
import runtime.Composer;

/** NavHost by graph and by start route, with their recompose blocks (RecompositionUpdater, ContentInvoker). */
final class NavHosts {
    private NavHosts() {
    }

    /**
     * Hands an app lambda on as Kotlin's raw Function1 so that NavHost's generic lambda parameters
     * accept it.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static kotlin.jvm.functions.Function1 raw(Function1 f) {
        return f;
    }

    static void renderSection(NavController navController, NavGraph navGraph, Modifier3 scope, ModifierFactory modifierFactory,
            Function1 enter, Function1 exit, Function1 popEnter, Function1 popExit, Composer composer, int changed) {
        composer.startRestartGroup(-1203376498);
        NavHostKt.NavHost(navController, navGraph, m1.m_2.u(scope), modifierFactory, raw(enter), raw(exit), raw(popEnter), raw(popExit), null,
                composer, 0, 0);
        v0.n1_2 restart = composer.endRestartGroup();
        // endRestartGroup yields null when nothing read in the group can trigger recomposition,
        // and then no replay object is stored.
        if (restart != null) {
            restart.d = new RecompositionUpdater(navController, navGraph, scope, modifierFactory, enter, exit, popEnter, popExit, null, changed, 0);
        }
    }

    static void renderContent(NavController navController, String key, Modifier3 scope, ModifierFactory modifierFactory,
            Function1 enter, Function1 exit, Function1 popEnter, Function1 popExit, Function1 builder, Composer composer,
            int changed, int changed2) {
        composer.startRestartGroup(-1203376497);
        // The builder lambda declares the destinations of the graph that starts at the key route.
        NavHostKt.NavHost(navController, key, m1.m_2.u(scope), modifierFactory, null, raw(enter), raw(exit), raw(popEnter), raw(popExit), null,
                raw(builder), composer, 0, 0, 0);
        v0.n1_2 restart = composer.endRestartGroup();
        if (restart != null) {
            restart.d = new ContentInvoker(navController, key, scope, modifierFactory, enter, exit, popEnter, popExit, builder, 0, changed2);
        }
    }
}

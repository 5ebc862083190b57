/*
 * Sets up one of three MyListInitEffect kinds for a destination chosen by routeIndex. In each
 * branch the effect is built with navController, null and the kind, stored with m0 when
 * composer.h(navController) is true or the slot holds v0.j_2.a, and then passed to v0.p_2.i
 * together with ka.r_2.a, which l() also returns.
 */
package app.player;

import app.config.LicenseManager;

public final class NavEntryContent implements xa.g_2 {
    public final int routeIndex;
    public final b7.a0_2 navController;

    public NavEntryContent(int routeIndex, b7.a0_2 navController, LicenseManager licenseManager, v0.v0_2 state, CatalogViewModel viewModel) {
        this.routeIndex = routeIndex;
        this.navController = navController;
    }

    @Override
    public Object l(Object obj, Object obj1, Object obj2, Object obj3) {
        v0.f0_2 composer;
        xa.e_2 function;
        androidx.compose.animation.AnimatedContentScope animatedScope;
        b7.j_2 backStackEntry;
        int ordinal;
        ordinal = this.routeIndex;
        animatedScope = (androidx.compose.animation.AnimatedContentScope) obj;
        backStackEntry = (b7.j_2) obj1;
        composer = (v0.f0_2) obj2;
        ((Integer) obj3).getClass();
        ya.j_2.e("$this$composable", animatedScope);

        // routeIndex 0 gives effect kind 1, 1 gives kind 2, and any other value, negative ones
        // included, gives kind 3; only that last branch passes the back stack entry to ya.j_2.e
        // under the name entry instead of it.
        switch (ordinal) {
            case 0: {
                ya.j_2.e("it", backStackEntry);
                // Each branch passes a different number to b0 before its slot is read, and calls
                // p(false) after v0.p_2.i.
                composer.b0(377768116);
                final b7.a0_2 navController = this.navController;
                boolean z = composer.h(navController);
                Object Q = composer.Q();
                if (z || Q == v0.j_2.a) {
                    Q = new MyListInitEffect(navController, null, 1);
                    composer.m0(Q);
                }
                // The cast to xa.e_2 throws ClassCastException if the slot holds an object of
                // another type.
                function = (xa.e_2) Q;
                kotlin.Unit unit = ka.r_2.a;
                v0.p_2.i(unit, composer, function);
                composer.p(false);
                return unit;
            }
            case 1: {
                ya.j_2.e("it", backStackEntry);
                composer.b0(-1893790800);
                final b7.a0_2 navController2 = this.navController;
                boolean z1 = composer.h(navController2);
                Object Q1 = composer.Q();
                if (z1 || Q1 == v0.j_2.a) {
                    Q1 = new MyListInitEffect(navController2, null, 2);
                    composer.m0(Q1);
                }
                function = (xa.e_2) Q1;
                kotlin.Unit unit = ka.r_2.a;
                v0.p_2.i(unit, composer, function);
                composer.p(false);
                return unit;
            }
            default: {
                ya.j_2.e("entry", backStackEntry);
                composer.b0(129717803);
                final b7.a0_2 navController3 = this.navController;
                boolean z2 = composer.h(navController3);
                Object Q2 = composer.Q();
                if (z2 || Q2 == v0.j_2.a) {
                    Q2 = new MyListInitEffect(navController3, null, 3);
                    composer.m0(Q2);
                }
                function = (xa.e_2) Q2;
                kotlin.Unit unit = ka.r_2.a;
                v0.p_2.i(unit, composer, function);
                composer.p(false);
                return unit;
            }
        }
    }
}

/*
 * Navigates to a route built from a fixed prefix and the captured string when invoked. Variants 3
 * and 6 use "search/" and all others use "guide/". Only variants 0 and 1 skip navigation for a
 * null string. The two constructors differ only in argument order and set the same three fields.
 */
package app.player;

import app.lazy.prefetch.NavController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GuideNavigator implements xa.a_2 {
    public final int variant;
    public final NavController $navigator;
    public final String $route;

    public GuideNavigator(NavController navController, String str, int i) {
        this.variant = i;
        this.$navigator = navController;
        this.$route = str;
    }

    public GuideNavigator(String str, NavController navController, int i) {
        this.variant = i;
        this.$route = str;
        this.$navigator = navController;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                String str = this.$route;
                if (str != null) {
                    // E.g. a route of "news" navigates to "guide/news"; a null route does nothing
                    // and still returns Unit.
                    NavController.navigateTo(this.$navigator, "guide/".concat(str));
                }
                return Unit.INSTANCE;
            case 1:
                String str2 = this.$route;
                if (str2 != null) {
                    NavController.navigateTo(this.$navigator, "guide/".concat(str2));
                }
                return Unit.INSTANCE;
            case 2:
                // Here a null route is not filtered, and String.concat throws NullPointerException
                // on null, so this variant needs a non-null route.
                NavController.navigateTo(this.$navigator, "guide/".concat(this.$route));
                return Unit.INSTANCE;
            case 3:
                // E.g. a route of "drama" navigates to "search/drama".
                NavController.navigateTo(this.$navigator, "search/".concat(this.$route));
                return Unit.INSTANCE;
            case 4:
                NavController.navigateTo(this.$navigator, "guide/".concat(this.$route));
                return Unit.INSTANCE;
            case 5:
                NavController.navigateTo(this.$navigator, "guide/".concat(this.$route));
                return Unit.INSTANCE;
            case 6:
                NavController.navigateTo(this.$navigator, "search/".concat(this.$route));
                return Unit.INSTANCE;
            // Any variant above 6 also lands here and, like 2, 4 and 5, needs a non-null route.
            default:
                NavController.navigateTo(this.$navigator, "guide/".concat(this.$route));
                return Unit.INSTANCE;
        }
    }

    /** xa.a_2's name for invoke (the movies/series routes hold it as an xa.a_2). */
    @Override
    public final Object c() {
        return invoke();
    }
}

/*
 * One class that serves many small navigation-builder lambdas, each chosen by the integer variant.
 * Variants 0 to 4, 8, 11, 12, 14, 16 and 18 set the flag a on a b7.j0_2 popUpTo receiver. Variants
 * 7, 9, 10, 13, 15 and 17 call a on a b7.e0_2 options receiver with a route and a nested instance
 * of this class. Variant 6 only sets b on options, and variant 5 only checks its String argument.
 * Variant 19 and the default return objects for a NavHost transition scope.
 */
package app.player;

public final class NavGraphBuilderAction implements xa.c_2 {
    // Selects which navigation builder step this instance performs.
    public final int variant;

    /**
     * The variant is not range-checked. Any value outside 0 to 19, such as 20 or -1, falls into
     * the default branch.
     */
    public NavGraphBuilderAction(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object a(Object obj) {
        switch (this.variant) {
            case 0: {
                b7.j0_2 popUpTo = (b7.j0_2) obj;
                ya.j_2.e("$this$popUpTo", popUpTo);
                // Among the popUpTo variants 0 to 4, only variant 0 sets the flag to true.
                popUpTo.a = true;
                return ka.r_2.a;
            }
            case 1: {
                b7.j0_2 popUpTo = (b7.j0_2) obj;
                ya.j_2.e("$this$popUpTo", popUpTo);
                popUpTo.a = false;
                return ka.r_2.a;
            }
            case 2: {
                b7.j0_2 popUpTo = (b7.j0_2) obj;
                ya.j_2.e("$this$popUpTo", popUpTo);
                popUpTo.a = false;
                return ka.r_2.a;
            }
            case 3: {
                b7.j0_2 popUpTo = (b7.j0_2) obj;
                ya.j_2.e("$this$popUpTo", popUpTo);
                popUpTo.a = false;
                return ka.r_2.a;
            }
            case 4: {
                b7.j0_2 popUpTo = (b7.j0_2) obj;
                ya.j_2.e("$this$popUpTo", popUpTo);
                popUpTo.a = false;
                return ka.r_2.a;
            }
            case 5:
                // The String is checked and then ignored, so this variant changes nothing.
                ya.j_2.e("it", (String) obj);
                return ka.r_2.a;
            case 6:
                ((b7.e0_2) obj).b = true;
                return ka.r_2.a;
            case 7:
                ((b7.e0_2) obj).a("home", new NavGraphBuilderAction(8));
                return ka.r_2.a;
            case 8:
                ((b7.j0_2) obj).a = false;
                return ka.r_2.a;
            case 9: {
                b7.e0_2 options = (b7.e0_2) obj;
                // Each options variant nests the popUpTo variant that follows it: 9 uses 11, 10
                // uses 12, 13 uses 14, 15 uses 16 and 17 uses 18. Every one of those nested
                // variants sets the flag to true.
                options.a("vod_player", new NavGraphBuilderAction(11));
                options.b = true;
                return ka.r_2.a;
            }
            case 10: {
                b7.e0_2 options = (b7.e0_2) obj;
                options.a("vod_player", new NavGraphBuilderAction(12));
                options.b = true;
                return ka.r_2.a;
            }
            case 11:
                ((b7.j0_2) obj).a = true;
                return ka.r_2.a;
            case 12:
                ((b7.j0_2) obj).a = true;
                return ka.r_2.a;
            case 13: {
                b7.e0_2 options = (b7.e0_2) obj;
                options.a("sources", new NavGraphBuilderAction(14));
                options.b = true;
                return ka.r_2.a;
            }
            case 14:
                ((b7.j0_2) obj).a = true;
                return ka.r_2.a;
            case 15: {
                b7.e0_2 options = (b7.e0_2) obj;
                options.a("add_source", new NavGraphBuilderAction(16));
                options.b = true;
                return ka.r_2.a;
            }
            case 16:
                ((b7.j0_2) obj).a = true;
                return ka.r_2.a;
            case 17: {
                b7.e0_2 options = (b7.e0_2) obj;
                // The route string holds the {sourceId} placeholder literally, so it names the
                // pattern and not one particular source.
                options.a("sourceDetails/{sourceId}", new NavGraphBuilderAction(18));
                options.b = true;
                return ka.r_2.a;
            }
            case 18:
                ((b7.j0_2) obj).a = true;
                return ka.r_2.a;
            case 19:
                ya.j_2.e("$this$NavHost", (androidx.compose.animation.AnimatedContentTransitionScope) obj);
                // Variant 19 returns q.j0_2.b and the default returns q.k0_2.b. Both only check
                // the scope argument before returning.
                return q.j0_2.b;
            default:
                ya.j_2.e("$this$NavHost", (androidx.compose.animation.AnimatedContentTransitionScope) obj);
                return q.k0_2.b;
        }
    }
}

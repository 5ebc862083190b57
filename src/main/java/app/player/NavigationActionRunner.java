/*
 * Maps an integer action code to one navigation call on navController, made when c() runs, and
 * returns ka.r_2.a.
 */
package app.player;

import app.mapping.ValueMapper;

public final class NavigationActionRunner implements xa.a_2 {
    public final int action;
    public final b7.a0_2 navController;

    public NavigationActionRunner(b7.a0_2 navController, int action) {
        this.action = action;
        this.navController = navController;
    }

    @Override
    public final Object c() {
        // Codes 0, 3, 6, 9, 10, 13 and 17 go home, and 2, 4, 5 and 16 go to browse. Codes 1 and 7
        // open "settings" through b7.a0_2.b, 12 opens "pair", and 8, 14 and 15 call
        // navController.c().
        switch (action) {
            case 0:
                PlayerScreenKt.navigateHome(navController);
                break;
            case 1:
                b7.a0_2.b(this.navController, "settings");
                break;
            case 2:
                PlayerScreenKt.navigateToBrowse(navController);
                break;
            case 3:
                PlayerScreenKt.navigateHome(navController);
                break;
            case 4:
                PlayerScreenKt.navigateToBrowse(navController);
                break;
            case 5:
                PlayerScreenKt.navigateToBrowse(navController);
                break;
            case 6:
                PlayerScreenKt.navigateHome(navController);
                break;
            case 7:
                b7.a0_2.b(navController, "settings");
                break;
            case 8:
                navController.c();
                break;
            case 9:
                PlayerScreenKt.navigateHome(navController);
                break;
            case 10:
                PlayerScreenKt.navigateHome(navController);
                break;
            case 11:
                // Only this code passes an argument object, a ValueMapper built with 23, together
                // with the "settings" route to navController.a.
                ValueMapper argMapper = new ValueMapper(23);
                navController.a("settings", argMapper);
                break;
            case 12:
                b7.a0_2.b(navController, "pair");
                break;
            case 13:
                PlayerScreenKt.navigateHome(navController);
                break;
            case 14:
                navController.c();
                break;
            case 15:
                navController.c();
                break;
            case 16:
                PlayerScreenKt.navigateToBrowse(navController);
                break;
            case 17:
                PlayerScreenKt.navigateHome(navController);
                break;
            // Any code outside 0 to 17, including negatives, opens "settings" the same way as
            // codes 1 and 7.
            default:
                b7.a0_2.b(this.navController, "settings");
                break;
        }

        return ka.r_2.a;
    }
}

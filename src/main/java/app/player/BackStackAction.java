package app.player;

import app.lazy.prefetch.NavController;

/**
 * R8 lambda class of navigation actions over one NavController; its bodies are not in the sources and are written
 * from the call sites. Kinds 2, 16 (a rail's onHome) and 4 (a channel list's home): home; 3 (a rail's onMyList) and
 * 0, 6, 17 (a channel list's my list): my_list; 5: settings; 1, 7, 18 (a channel list's back) and 8, 14 (the series and
 * movie details' onBack): back.
 */
public final class BackStackAction implements xa.Function0, functions.Action {
    public final NavController navController;
    public final int kind;

    public BackStackAction(NavController navController, int kind) {
        this.navController = navController;
        this.kind = kind;
    }

    @Override
    public Object c() {
        switch (kind) {
            case 1: case 7: case 8: case 14: case 18:
                navController.popBackStack();
                break;
            case 2: case 4: case 16:
                NavController.navigate(navController, "home");
                break;
            case 0: case 3: case 6: case 17:
                NavController.navigate(navController, "my_list");
                break;
            case 5:
                NavController.navigate(navController, "settings");
                break;
            default:
                throw new IllegalStateException("BackStackAction kind " + kind);
        }
        return ka.r_2.a;
    }
}

package b7;

import app.lazy.prefetch.NavController;

/**
 * R8 lambda class of the app's navigation actions over one NavController; its bodies are not in the sources and
 * are written from the call sites, where each kind fills the same place of a screen's RailActions (home, my list,
 * settings) or the pair screen's onBack. Kind 6: back; 7, 11, 15, 18: home (15 is also the import screen's Done); 8, 16, 19:
 * my_list; 9, 12, 17, 20: settings.
 */
public final class l_2 implements xa.a_2 {
    public final NavController navController;
    public final int kind;

    public l_2(NavController navController, int kind) {
        this.navController = navController;
        this.kind = kind;
    }

    @Override
    public Object c() {
        switch (kind) {
            case 6:
                navController.popBackStack();
                break;
            case 7: case 11: case 15: case 18:
                NavController.navigate(navController, "home");
                break;
            case 8: case 16: case 19:
                NavController.navigate(navController, "my_list");
                break;
            case 9: case 12: case 17: case 20:
                NavController.navigate(navController, "settings");
                break;
            default:
                throw new IllegalStateException("b7.l_2 kind " + kind);
        }
        return ka.r_2.a;
    }
}

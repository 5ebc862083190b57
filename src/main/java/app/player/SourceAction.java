package app.player;

import app.lazy.prefetch.NavController;

/**
 * R8 lambda class of navigation actions to a route of one source; its bodies are not in the sources and are written
 * from the call sites. Kinds 2, 4, 5 (a channel list's guide) and 7 (the live rail's onGuide): guide/{sourceId};
 * 3, 6 (a channel list's search; the search screen itself passes a no-op there): search/{sourceId}.
 */
public final class SourceAction implements xa.Function0 {
    public final NavController navController;
    public final String sourceId;
    public final int kind;

    public SourceAction(NavController navController, String sourceId, int kind) {
        this.navController = navController;
        this.sourceId = sourceId;
        this.kind = kind;
    }

    @Override
    public Object c() {
        switch (kind) {
            case 2: case 4: case 5: case 7:
                NavController.navigate(navController, "guide/" + sourceId);
                break;
            case 3: case 6:
                NavController.navigate(navController, "search/" + sourceId);
                break;
            default:
                throw new IllegalStateException("SourceAction kind " + kind);
        }
        return ka.r_2.a;
    }
}

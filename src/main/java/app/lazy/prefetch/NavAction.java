package app.lazy.prefetch;

/**
 * R8 lambda class of navigation actions over one captured object (a NavController for the kinds written here); its
 * bodies are not in the sources and are written from the call sites. Kinds 2, 3: the live route's rail (my_list,
 * settings); 4, 28: a channel list's home; 5, 29: a channel list's settings; 10: the EPG screen's back; 13, 22: back
 * (the diagnostics panel, the my-list screen), 26 (SettingsContent's onBack), 21, 27 (the movies and series screens' back); 14: the diagnostics panel's home; 24: SettingsContent's
 * onPair (pair); 23: the guide's back (ActionDispatcher kind 15). Other kinds (9-12 home screen, 25 onCloudAction)
 * belong to screens not written yet and are added with them.
 */
public final class NavAction implements xa.Function0, function.Action, app.ui.functions.Action {
    public final Object target;
    public final int kind;

    public NavAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object c() {
        NavController nav = (NavController) target;
        switch (kind) {
            case 10: case 13: case 21: case 22: case 23: case 26: case 27:
                nav.popBackStack();
                break;
            case 4: case 9: case 14: case 28:
                NavController.navigate(nav, "home");
                break;
            case 2:
                NavController.navigate(nav, "my_list");
                break;
            case 12: case 24:
                NavController.navigate(nav, "pair");
                break;
            case 3: case 5: case 11: case 29:
                NavController.navigate(nav, "settings");
                break;
            default:
                throw new IllegalStateException("NavAction kind " + kind);
        }
        return ka.r_2.a;
    }
}

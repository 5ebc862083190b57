// Stand-in: navigation-compose's DialogNavigator under an invented name: holds the real one; onTransitionComplete hands on to it.
package dialogs;

public final class DialogRouter {
    public final androidx.navigation.compose.DialogNavigator navigator;

    public DialogRouter(androidx.navigation.compose.DialogNavigator navigator) {
        this.navigator = navigator;
    }

    public void onTransitionComplete(app.lazy.prefetch.BackStackEntry entry) {
        navigator.onTransitionComplete$navigation_compose_release(entry.e);
    }
}

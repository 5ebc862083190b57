// Stand-in: navigation's NavController under an invented name: the app's NavController stand-in (app.lazy.prefetch.NavController,
// so the routes' b7.a0_2) is one; navigate(nav, route) = navigate(route) with no options.
package navigation;

public interface AppNavigator {
    static void navigate(AppNavigator nav, String route) {
        app.lazy.prefetch.NavController.navigate((app.lazy.prefetch.NavController) nav, route);
    }
}

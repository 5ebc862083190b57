// Stand-in: navigation NavController (readable alias): is-a NavHostController with the compose and dialog navigators, so NavHost takes it.
package app.lazy.prefetch;

import android.content.Context;
import androidx.navigation.NavHostController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;
import androidx.navigation.compose.ComposeNavigator;
import androidx.navigation.compose.DialogNavigator;

public class NavController extends NavHostController implements navigation.AppNavigator {
    /** The library's private restore state and deep-link flag, as ActionHandler (the saver's restore) reaches them. */
    public final navstate.NavigatorState state = new navstate.NavigatorState();
    public boolean deepLinkHandled;

    public NavController(Context context) {
        super(context);
        getNavigatorProvider().addNavigator(new ComposeNavigator());
        getNavigatorProvider().addNavigator(new DialogNavigator());
    }

    public static void navigate(NavController nav, String route) { nav.navigate(route, (NavOptions) null, (Navigator.Extras) null); }

    public static void navigateTo(NavController nav, String route) { navigate(nav, route); }

    /** The pair route's done step (ActionRunner kind 4) calls it after bumping the browse counter: back to the screen that opened pair (guess). */
    public boolean refresh() { return popBackStack(); }
}

// Stand-in: navigation's NavDestination under an invented name: is-a the real one, built for its navigator.
package app.lazy.prefetch;

public class NavDestination extends androidx.navigation.NavDestination {
    public NavDestination(androidx.navigation.Navigator<? extends androidx.navigation.NavDestination> navigator) {
        super(navigator);
    }
}

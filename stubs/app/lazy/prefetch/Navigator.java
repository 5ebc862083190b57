// Stand-in: navigation's Navigator under an invented name: is-a the real one; the real navigate(entries, options, extras) hands on to the two-argument form R8 left (extras unread).
package app.lazy.prefetch;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavOptions;
import java.util.List;

public abstract class Navigator extends androidx.navigation.Navigator<androidx.navigation.NavDestination> {
    @Override
    public final void navigate(List<NavBackStackEntry> entries, NavOptions navOptions, androidx.navigation.Navigator.Extras extras) {
        navigate((List) entries, navOptions);
    }

    public abstract void navigate(List list, NavOptions navOptions);
}

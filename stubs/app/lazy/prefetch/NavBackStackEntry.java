// Stand-in: navigation NavBackStackEntry (readable alias) as the route content gets it.
package app.lazy.prefetch;

public class NavBackStackEntry extends BackStackEntry {
    public NavBackStackEntry(androidx.navigation.NavBackStackEntry e) { super(e); }
}

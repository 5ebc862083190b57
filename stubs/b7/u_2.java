// Stand-in: navigation NavDestination under R8's name: wraps the real one; M.e is its route.
package b7;

import androidx.navigation.NavDestination;

public final class u_2 {
    public final NavDestination d;
    public final Impl M;

    public u_2(NavDestination d) { this.d = d; this.M = new Impl(); }

    public final class Impl {
        public final Object e = d.getRoute();
    }
}

// Stand-in: navigation NavBackStackEntry under R8's name: is-a the readable aliases (wrapper of the real entry).
package b7;

public final class j_2 extends app.lazy.prefetch.NavBackStackEntry {
    public j_2(androidx.navigation.NavBackStackEntry e) { super(e); }
}

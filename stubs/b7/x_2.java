// Stand-in: navigation NavGraphBuilder under R8's name: is-a NavGraphBuilder; the host builds the graph with it and hands build() to NavHost.
package b7;

import androidx.navigation.NavGraphBuilder;

public class x_2 extends NavGraphBuilder {
    public x_2(a0_2 nav, String startDestination, String route) { super(nav.getNavigatorProvider(), startDestination, route); }
}

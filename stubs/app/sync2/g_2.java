// Stand-in: androidx.navigation.NavGraphNavigator under R8's name (is-a the real one), made over an app.lazy.prefetch.i0_2.
package app.sync2;

public class g_2 extends androidx.navigation.NavGraphNavigator {
    public g_2(app.lazy.prefetch.i0_2 provider) {
        super(provider.p);
    }
}

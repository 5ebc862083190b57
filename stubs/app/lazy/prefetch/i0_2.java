// Stand-in: androidx.navigation.NavigatorProvider as a holder of the real one (p); a = addNavigator (the navigator
// stand-ins app.sync2.i and r_2 hand in the real, final compose and dialog navigators).
package app.lazy.prefetch;

import androidx.navigation.Navigator;
import androidx.navigation.NavigatorProvider;

public final class i0_2 {
    public final NavigatorProvider p;

    public i0_2(NavigatorProvider p) {
        this.p = p;
    }

    public Navigator a(Object navigator) {
        Navigator n = navigator instanceof app.sync2.i ? ((app.sync2.i) navigator).n
                : navigator instanceof app.sync2.r_2 ? ((app.sync2.r_2) navigator).n : (Navigator) navigator;
        return p.addNavigator(n);
    }
}

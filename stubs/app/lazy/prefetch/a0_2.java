// Stand-in: navigation NavController (R8 alias in this package; b7.a0_2 is-a this): popBackStack c(), navigate a(route, options), current entry b.g(),
// navigator provider b.s (e7.h_2).
package app.lazy.prefetch;

import android.content.Context;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class a0_2 extends NavController {
    /** b.g(): the current back stack entry. */
    public final Entries b = new Entries();

    public a0_2(Context context) {
        super(context);
    }

    public static void b(a0_2 nav, String route) { nav.navigate(route, (NavOptions) null, (Navigator.Extras) null); }

    public final boolean c() { return popBackStack(); }

    /** navigate(route) { options }: the block fills an e0_2, which is then copied into the real builder. */
    public final void a(String route, Function1 block) {
        navigate(route, o -> {
            b7.e0_2 w = new b7.e0_2();
            block.invoke(w);
            w.applyTo(o);
            return Unit.INSTANCE;
        });
    }

    public final class Entries extends e7.h_2 {
        Entries() {
            super(getNavigatorProvider());
        }

        public b7.j_2 g() {
            NavBackStackEntry e = getCurrentBackStackEntry();
            return e == null ? null : new b7.j_2(e);
        }
    }
}

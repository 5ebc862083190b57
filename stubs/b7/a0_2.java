// Stand-in: navigation NavController under R8's name: is-a NavHostController (compose + dialog navigators), so NavHost takes it.
package b7;

import android.content.Context;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;
import androidx.navigation.compose.ComposeNavigator;
import androidx.navigation.compose.DialogNavigator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class a0_2 extends NavHostController {
    /** b.g(): the current back stack entry. */
    public final Entries b = new Entries();

    public a0_2(Context context) {
        super(context);
        getNavigatorProvider().addNavigator(new ComposeNavigator());
        getNavigatorProvider().addNavigator(new DialogNavigator());
    }

    public static void b(a0_2 nav, String route) { nav.navigate(route, (NavOptions) null, (Navigator.Extras) null); }

    public final boolean c() { return popBackStack(); }

    /** navigate(route) { options }: the block fills an e0_2, which is then copied into the real builder. */
    public final void a(String route, Function1 block) {
        navigate(route, o -> {
            e0_2 w = new e0_2();
            block.invoke(w);
            w.applyTo(o);
            return Unit.INSTANCE;
        });
    }

    public final class Entries {
        public j_2 g() {
            NavBackStackEntry e = getCurrentBackStackEntry();
            return e == null ? null : new j_2(e);
        }
    }
}

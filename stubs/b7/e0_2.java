// Stand-in: navigation NavOptionsBuilder as the files write it (public fields), copied into the real builder.
package b7;

import androidx.navigation.NavOptionsBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class e0_2 {
    /** launchSingleTop, restoreState */
    public boolean b, c;
    String popUpTo;
    Function1 popUpToBlock;

    public final void a(String route, Function1 block) { popUpTo = route; popUpToBlock = block; }

    public final void popUpTo(String route, Function1 block) { a(route, block); }

    public final boolean getLaunchSingleTop() { return b; }

    public final void setLaunchSingleTop(boolean launchSingleTop) { b = launchSingleTop; }

    public void applyTo(NavOptionsBuilder o) {
        o.setLaunchSingleTop(b);
        o.setRestoreState(c);
        if (popUpTo != null) {
            // Unlike navigation, the popUpTo block runs here in applyTo rather than when popUpTo
            // is called, and only inclusive is copied, not saveState.
            o.popUpTo(popUpTo, p -> {
                j0_2 w = new j0_2();
                if (popUpToBlock != null) popUpToBlock.invoke(w);
                p.setInclusive(w.a);
                return Unit.INSTANCE;
            });
        }
    }
}

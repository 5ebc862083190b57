/*
 * Runs one of four one-shot navigation actions picked by step. Step 0 checks whether the route of
 * the entry from navigator.b.g() is vod_player, then logs and possibly calls navigator.c(). Steps
 * 1 to 3 each call navigator.a with the route my_list and a NavGraphBuilderAction of 13, 15 or 17.
 * h makes a fresh copy through n and runs r on it at once, and r finishes without suspending in
 * every case.
 */
package app.player;

import app.browse.BrowseKt;

public final class MyListInitEffect extends qa.j_2 implements xa.e_2 {
    public final int step;
    public final b7.a0_2 navigator;

    public MyListInitEffect(b7.a0_2 navController, oa.c_2 continuation, int i) {
        super(2, continuation);
        this.step = i;
        this.navigator = navController;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // Every case is the same; the step stored at construction and carried over by n is what
        // makes the copies act differently.
        int i = this.step;
        gb.z_2 coroutineScope = (gb.z_2) obj;
        oa.c_2 continuation = (oa.c_2) obj2;
        switch (i) {
            case 0:
                return ((MyListInitEffect) n(coroutineScope, continuation)).r(ka.r_2.a);
            case 1:
                return ((MyListInitEffect) n(coroutineScope, continuation)).r(ka.r_2.a);
            case 2:
                return ((MyListInitEffect) n(coroutineScope, continuation)).r(ka.r_2.a);
            default:
                return ((MyListInitEffect) n(coroutineScope, continuation)).r(ka.r_2.a);
        }
    }

    @Override
    public final oa.c_2 n(Object obj, oa.c_2 continuation) {
        // Only step and navigator are copied; any step above 2 becomes 3 here.
        switch (this.step) {
            case 0:
                return new MyListInitEffect(this.navigator, continuation, 0);
            case 1:
                return new MyListInitEffect(this.navigator, continuation, 1);
            case 2:
                return new MyListInitEffect(this.navigator, continuation, 2);
            default:
                return new MyListInitEffect(this.navigator, continuation, 3);
        }
    }

    @Override
    public final Object r(Object obj) {
        switch (this.step) {
            case 0:
                kotlin.Unit unit = ka.r_2.a;
                ka.m_2.c0(obj);
                // A null entry or null destination yields a null route, which never equals
                // vod_player, so that case logs the skip.
                b7.j_2 currentEntry = this.navigator.b.g();
                b7.u_2 navDestination;
                // Only pop when the player route is still on top
                if (ya.j_2.a((currentEntry == null || (navDestination = currentEntry.M) == null) ? null : (String) navDestination.M.e, "vod_player")) {
                    // With BrowseKt.hasPendingRefresh set, the player route is left in place and
                    // only the suppression is logged.
                    if (BrowseKt.hasPendingRefresh) {
                        BrowseKt.logRouteHash("VOD_PLAYER_NULL_REQ_SUPPRESSED", this.navigator, "");
                    } else {
                        BrowseKt.logRouteHash("VOD_PLAYER_NULL_REQ_AUTOPOP", this.navigator, "");
                        this.navigator.c();
                    }
                } else {
                    BrowseKt.logRouteHash("VOD_PLAYER_NULL_REQ_SKIP_NOT_ON_PLAYER", this.navigator, "");
                }
                return unit;
            case 1:
                ka.m_2.c0(obj);
                this.navigator.a("my_list", new NavGraphBuilderAction(13));
                return ka.r_2.a;
            case 2:
                ka.m_2.c0(obj);
                this.navigator.a("my_list", new NavGraphBuilderAction(15));
                return ka.r_2.a;
            default:
                ka.m_2.c0(obj);
                this.navigator.a("my_list", new NavGraphBuilderAction(17));
                return ka.r_2.a;
        }
    }
}

// Stand-in: R8-merged static holder; X/W = the app's rail label colours (handed on to app.browse.RailLabelColors); S = kotlinx.coroutines runBlocking (Room's InvalidationTracker.addObserver syncs its triggers that way). d = the app's ActionButton (BaseDao).
package xb;

public final class l_2 {
    private l_2() {}

    public static Object S(Object block) {
        try {
            return kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (kotlin.jvm.functions.Function2) block);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }

    /** The app's category rail label colours, R8-merged here (app.browse.RailLabelColors). */
    public static long X(boolean selected, boolean focused) { return app.browse.RailLabelColors.name(selected, focused); }

    public static long W(boolean selected, boolean focused) { return app.browse.RailLabelColors.count(selected, focused); }

    /** The app's ActionButton (app.db2.BaseDao), merged here too: ItemRowContent's season row. */
    public static void d(xa.a_2 onClick, boolean selected, m1.p_2 modifier, boolean flag, r1.z_2 requester, int index, Object content,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        app.db2.BaseDao.ActionButton(onClick, selected, modifier, flag, requester, index, content, composer, changed, defaults);
    }
}

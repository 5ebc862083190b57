// Stand-in: R8-merged static holder; X/W = the rail label colours (app); S = kotlinx.coroutines runBlocking (Room's InvalidationTracker.addObserver syncs its triggers that way). d = the app's ActionButton (BaseDao).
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

    /** RAIL7: the category rail's label colours (RowContentLambda), the app's, merged here: X the name's, W the count's
     * (selected wins over focused; the colours are a guess from ThemeColors' roles). */
    public static long X(boolean selected, boolean focused) {
        return selected ? app.theme.ThemeColors.getAccent() : focused ? app.theme.ThemeColors.getText() : app.theme.ThemeColors.getTextMuted();
    }

    public static long W(boolean selected, boolean focused) {
        return selected || focused ? app.theme.ThemeColors.getTextMuted() : app.theme.ThemeColors.getTextDim();
    }

    /** The app's ActionButton (app.db2.BaseDao), merged here too: ItemRowContent's season row. */
    public static void d(xa.a_2 onClick, boolean selected, m1.p_2 modifier, boolean flag, r1.z_2 requester, int index, Object content,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        app.db2.BaseDao.ActionButton(onClick, selected, modifier, flag, requester, index, content, composer, changed, defaults);
    }
}

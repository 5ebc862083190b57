// Compose runtime stand-in: g1.f_2 = ComposableLambdaKt (rememberComposableLambda, composableLambda) making g1.e_2.
package g1;

import androidx.compose.runtime.Composer;

public final class f_2 {
    private static final Object KEY = new Object();

    /** rememberComposableLambda(key, true, block). */
    public static app.ui.ComposableLambda e(int key, Object block, Composer c) {
        Object v = c.rememberedValue();
        if (v == Composer.Companion.getEmpty()) {
            v = e_2.n(key, true, block);
            c.updateRememberedValue(v);
        } else {
            ((e_2) v).update(block);
        }
        return (app.ui.ComposableLambda) v;
    }

    /** composableLambda(composer, key, true, block). */
    public static app.ui.ComposableLambda b(Composer c, int key, Object block) {
        c.startMovableGroup(Integer.rotateLeft(key, 1), KEY);
        app.ui.ComposableLambda r = e(key, block, c);
        c.endMovableGroup();
        return r;
    }
}

package z4;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

/** R8 "outline" helpers of the app's own code, written from their uses. */
public final class z_2 {
    private z_2() {}

    /** A Spacer of the given height, then the string resource (the two steps every section header starts with). */
    public static String b(Modifier modifier, float height, Composer spacerComposer, int resId, Composer composer) {
        z.b_2.d(z.b_2.m(modifier, height), spacerComposer);
        return StringResources_androidKt.stringResource(resId, composer, 0);
    }

    /** Updater.set(compositeKeyHash, SetCompositeKeyHash), inlined. The last block has no counterpart in Compose 1.7. */
    public static void d(int hash, Composer composer, kotlin.jvm.functions.Function2 setter, Composer target, Object unused) {
        q.i0_2.v(hash, composer, setter, target, unused);
    }

    /** A replace group around a string resource read. */
    public static String c(Composer composer, int key, int resId, Composer group, boolean unused) {
        composer.startReplaceGroup(key);
        String text = StringResources_androidKt.stringResource(resId, composer, 0);
        group.endReplaceGroup();
        return text;
    }

    /** One multiply-accumulate step of the 32-bit limb arithmetic: x * y + carry + addend. */
    public static long a(long x, long y, long carry, long addend) {
        return x * y + carry + addend;
    }

    /** Appends label, value, label. */
    public static StringBuilder e(StringBuilder sb, Object label, Object value, Object next) {
        return sb.append(label).append(value).append(next);
    }
}

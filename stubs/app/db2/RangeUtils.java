// Stand-in: androidx.room.EntityDeleteOrUpdateAdapter under an invented name; subclasses give bind/createQuery,
// callers use q0 (handleMultiple).
package app.db2;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public abstract class RangeUtils extends androidx.room.EntityDeleteOrUpdateAdapter<Object> {
    public abstract void bind(app.sqlite.DbStatement statement, Object entity);

    @Override public abstract String createQuery();

    @Override protected final void bind(SQLiteStatement statement, Object entity) { bind((app.sqlite.DbStatement) s7.Stmt.wrap(statement), entity); }

    @SuppressWarnings("unchecked")
    public final int q0(SQLiteConnection c, Iterable<?> entities) { return handleMultiple(c, (Iterable<Object>) entities); }

    // Room's FlowUtil.createFlow: the block's rows again each time one of the tables changes (blocks get the wrapped connection)
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static kotlinx.coroutines.flow.Flow observeTables(androidx.room.RoomDatabase db, String[] tables, kotlin.jvm.functions.Function1 block) {
        return androidx.room.coroutines.FlowUtil.createFlow(db, false, tables, s7.Conn.wrap(block));
    }

    // Bouncy Castle OpenSSHPublicKeyUtil.encodePublicKey, as app/crypto/OpenSshKeyEncoder (a BC copy) calls it on the merged holder
    public static byte[] encodePublicKey(ad.Ed25519PublicKeyParameters key) {
        try { return org.bouncycastle.crypto.util.OpenSSHPublicKeyUtil.encodePublicKey(key.real); }
        catch (java.io.IOException e) { throw new IllegalStateException(e.getMessage(), e); }
    }

    // The app's composables R8 merged into this holder (app.db2.RangeUtilsUi in src/main)
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void applyTheme(Object mode, kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int changed) {
        RangeUtilsUi.applyTheme(mode, content, composer, changed);
    }

    public static void drawBackdrop(androidx.compose.ui.Modifier modifier, float dim, boolean strong, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        RangeUtilsUi.drawBackdrop(modifier, dim, strong, composer, changed, defaults);
    }

    /** The app's composables of this holder with their recompose blocks (app.db2.RangeUtilsViews in src/main). */
    public static void indicator(m1.p_2 modifier, boolean enabled, float strokeWidth, j3.f_2 size, v0.f0_2 composer, int changed, int defaults) {
        RangeUtilsViews.indicator(modifier, enabled, strokeWidth, size, composer, changed, defaults);
    }

    public static void drawLayout(m1.p_2 modifier, float height, boolean enabled, v0.f0_2 composer, int changed, int defaults) {
        RangeUtilsViews.drawLayout(modifier, height, enabled, composer, changed, defaults);
    }

    public static kotlin.Pair buildWave(float width, float phase, float baseY, float amplitude, float depth, float alpha, float frequency,
            float shift, long color) {
        return RangeUtilsUi.buildWave(width, phase, baseY, amplitude, depth, alpha, frequency, shift, color);
    }

    public static void sizedContent(m1.p_2 modifier, float size, v0.f0_2 composer, int changed) {
        RangeUtilsViews.sizedContent(modifier, size, composer, changed);
    }

    // media3-ui-compose's PlayerSurface and its internal content, merged into this holder (PlayerSurfaces in stubs)
    public static void PlayerSurface(q4.p0_2 player, androidx.compose.ui.Modifier modifier, int surfaceType, androidx.compose.runtime.Composer composer,
            int changed) {
        PlayerSurfaces.PlayerSurface(player, modifier, surfaceType, composer, changed);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void PlayerSurfaceContent(q4.p0_2 player, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 createView,
            kotlin.jvm.functions.Function2 setVideoView, kotlin.jvm.functions.Function2 clearVideoView, kotlin.jvm.functions.Function1 onSizeChanged,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        PlayerSurfaces.PlayerSurfaceContent(player, modifier, createView, setVideoView, clearVideoView, onSizeChanged, composer, changed, defaults);
    }

    // kotlin.ranges coerceIn, as the licence code calls it (clamp/coerceIn on the merged holder)
    public static int clamp(int v, int lo, int hi) { return kotlin.ranges.RangesKt.coerceIn(v, lo, hi); }
    public static long clamp(long v, long lo, long hi) { return kotlin.ranges.RangesKt.coerceIn(v, lo, hi); }
    public static int coerceIn(int v, int lo, int hi) { return kotlin.ranges.RangesKt.coerceIn(v, lo, hi); }
    public static int clampInt(int v, int lo, int hi) { return kotlin.ranges.RangesKt.coerceIn(v, lo, hi); }
    public static float clampFloat(float v, float lo, float hi) { return kotlin.ranges.RangesKt.coerceIn(v, lo, hi); }
    /** Bouncy Castle Mod.inverse32: the inverse of an odd int modulo 2^32. */
    public static int modInverse(int d) { return org.bouncycastle.math.raw.Mod.inverse32(d); }
    /** navigation-compose's DialogHost (a composable), as app/ui2/DispatchLambda calls it. */
    public static void bind(androidx.navigation.compose.DialogNavigator navigator, androidx.compose.runtime.Composer composer, int changed) {
        androidx.navigation.compose.DialogHostKt.DialogHost(navigator, composer, changed);
    }

    // kotlin.ranges coerceAtMost, as FrameMetrics.percentile calls it
    public static int limitTo(int v, int max) { return kotlin.ranges.RangesKt.coerceAtMost(v, max); }

    // kotlin.text's radix check (CharsKt.checkRadix), as SuspendTask kind 0 calls it before Long.toString(hash, 16)
    public static int checkRadix(int radix) { return kotlin.text.CharsKt.checkRadix(radix); }

    /** The app's category rail scroll step (app.db2.ListFocus). */
    public static int reportBoundary(b0.a0_2 listState, int current, int target) { return ListFocus.reportBoundary(listState, current, target); }
}

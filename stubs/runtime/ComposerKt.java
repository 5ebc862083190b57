// Compose runtime stand-in: runtime statics under readable names (Updater, RecomposeScopeImplKt, EffectsKt, SnapshotStateKt, CompositionLocalKt), handed on through v0.p_2.
package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import v0.p_2;

public class ComposerKt {
    public static int updateChangedFlags(int f) { return p_2.H(f); }
    public static int changedFlags(int f) { return p_2.H(f); }
    public static int adjustFlags(int f) { return p_2.H(f); }
    public static int keyOf(int f) { return p_2.H(f); }
    public static int adjust(int f) { return p_2.H(f); }

    /** Updater.set. */
    public static void set(Object value, Composer c, Object setter) { p_2.F(value, c, setter); }
    public static void setNodeValue(Object value, Composer c, Object setter) { p_2.F(value, c, setter); }
    public static void update(Object value, Composer c, Object setter) { p_2.F(value, c, setter); }

    /** Updater.reconcile. */
    public static void reconcile(Composer c, Object block) { p_2.B(c, block); }
    public static void applyUpdate(Composer c, Object block) { p_2.B(c, block); }
    public static void runSetter(Composer c, Object block) { p_2.B(c, block); }
    public static void emitUpdater(Composer c, Object block) { p_2.B(c, block); }
    public static void applyNodeUpdate(Composer c, Object block) { p_2.B(c, block); }
    /** Updater.init: only while inserting. */
    public static void initNode(Composer c, Object block) { if (c.getInserting()) p_2.B(c, block); }
    public static void updateNode(Composer c, Object block) { p_2.B(c, block); }

    public static v0.StateAliases rememberUpdatedState(Object value, Composer c) { return p_2.D(value, c); }
    public static v0.e1_2 mutableStateOf(Object value) { return p_2.y(value); }

    public static void LaunchedEffect(Object key, Composer c, Object block) { p_2.i(key, c, block); }
    public static void launchedEffect(Object key, Composer c, Object block) { p_2.i(key, c, block); }
    public static void effect(Object key, Composer c, Object block) { p_2.i(key, c, block); }
    public static void launchedEffect(Object k1, Object k2, Object block, Composer c) { p_2.h(k1, k2, block, c); }

    public static void SideEffect(Object effect, Composer c) { p_2.k((Function0) effect, c); }
    public static void sideEffect(Object effect, Composer c) { p_2.k((Function0) effect, c); }
    public static void sideEffectAction(Object effect, Composer c) { p_2.k((Function0) effect, c); }

    /** DisposableEffect(k1, k2, k3, effect). */
    public static void ComposeEffect(Object k1, Object k2, Object k3, Object effect, Composer c) {
        EffectsKt.DisposableEffect(k1, k2, k3, p_2.dispose(effect), c, 0);
    }

    /** CompositionLocalProvider(value, content). */
    public static void provide(Object value, Object content, Composer c, int changed) { p_2.a(value, content, c, changed); }

    /** rememberCoroutineScope's body (its one caller, NavRailKt, remembers the result itself), as v0.p_2.q. */
    public static gb.z_2 rememberCoroutineScope(Composer c) { return gb.z_2.wrap(v0.p_2.q(c)); }

    /**
     * Every call throws, so no value is ever returned; the Compose runtime's own helper throws its
     * ComposeRuntimeError, a subclass of IllegalStateException, while this stub throws a plain
     * IllegalStateException.
     */
    public static IllegalStateException composeImmediateRuntimeError(String message) {
        throw new IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API (" + message + ").");
    }
}

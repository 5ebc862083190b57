// Compose runtime stand-in: v0.p_2 = R8 holder of runtime statics (Updater, RecomposeScopeImplKt, SnapshotStateKt, EffectsKt, CompositionLocalKt, MonotonicFrameClockKt), each handed on.
package v0;

import androidx.compose.runtime.*;
import androidx.compose.runtime.Composer;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Hands each call on to the Compose runtime statics, converting between the library's types and
 * the app's holders on the way: m1_2 is unwrapped to a ProvidedValue, and a library State comes
 * back wrapped in St. A DisposableEffect body gets an app.state.ComposeCallback receiver, and a
 * MonotonicFrameClock comes back wrapped in Clock.
 */
public class p_2 {
    /** Updater.set: applies block to the node when value is new. */
    public static void F(Object value, Composer c, Object block) {
        if (c.getInserting() || !java.util.Objects.equals(c.rememberedValue(), value)) {
            c.updateRememberedValue(value);
            c.apply(value, (Function2) block);
        }
    }

    /** Updater.reconcile: applies block to the node. */
    public static void B(Composer c, Object block) {
        Function1 f = (Function1) block;
        c.apply(kotlin.Unit.INSTANCE, (node, u) -> { f.invoke(node); return kotlin.Unit.INSTANCE; });
    }

    public static int H(int flags) { return RecomposeScopeImplKt.updateChangedFlags(flags); }

    public static int updateChangedFlags(int flags) { return H(flags); }

    /** mutableStateOf(value, structuralEqualityPolicy()). */
    public static <T> e1_2<T> y(T value) { return new e1_2<>(value); }

    /** rememberUpdatedState: a remembered state that takes the newest value. */
    public static <T> StateAliases<T> D(T value, Composer c) {
        Object s = c.rememberedValue();
        if (s == Composer.Companion.getEmpty()) {
            s = y(value);
            c.updateRememberedValue(s);
        }
        StateAliases<T> st = (StateAliases<T>) s;
        st.setValue(value);
        return st;
    }

    public static <T> Flow<T> G(Function0<? extends T> block) { return SnapshotStateKt.snapshotFlow(block); }

    public static <T> StateAliases<T> s(Function0<? extends T> calc) { return new St<>(SnapshotStateKt.derivedStateOf(calc)); }

    public static <T> StateAliases<T> o(StateFlow<? extends T> flow, Composer c) {
        return new St<>(SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, c, 0, 0));
    }

    public static StateAliases n(Flow flow, Object initial, CoroutineContext ctx, Composer c, int changed, int defaults) {
        return new St<>(SnapshotStateKt.collectAsState(flow, initial, ctx, c, changed, defaults));
    }

    public static void i(Object key, Composer c, Object block) { EffectsKt.LaunchedEffect(key, (Function2) block, c, 0); }

    public static void h(Object k1, Object k2, Object block, Composer c) { EffectsKt.LaunchedEffect(k1, k2, (Function2) block, c, 0); }

    public static void j(Object[] keys, Object block, Composer c) { EffectsKt.LaunchedEffect(keys, (Function2) block, c, 0); }

    public static void e(Object key, Object effect, Composer c) { EffectsKt.DisposableEffect(key, dispose(effect), c, 0); }

    public static void d(Object k1, Object k2, Object effect, Composer c) { EffectsKt.DisposableEffect(k1, k2, dispose(effect), c, 0); }

    public static void f(Object[] keys, Object effect, Composer c) { EffectsKt.DisposableEffect(keys, dispose(effect), c, 0); }

    /** The Java DisposableEffect body takes a v0.z_2 receiver. */
    public static Function1<DisposableEffectScope, DisposableEffectResult> dispose(Object effect) {
        Function1 f = (Function1) effect;
        return s -> (DisposableEffectResult) f.invoke(new app.state.ComposeCallback(s));
    }

    public static void k(Function0<kotlin.Unit> effect, Composer c) { EffectsKt.SideEffect(effect, c, 0); }

    /** The body of rememberCoroutineScope; the caller remembers the result, which cancels its scope when forgotten. */
    public static s_2 q(Composer c) {
        return new s_2(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, c));
    }

    public static void a(Object value, Object content, Composer c, int changed) {
        CompositionLocalKt.CompositionLocalProvider(m1_2.u(value), (Function2) content, c, changed);
    }

    public static void b(Object[] values, Object content, Composer c, int changed) {
        ProvidedValue<?>[] v = new ProvidedValue<?>[values.length];
        for (int k = 0; k < v.length; k++) v[k] = m1_2.u(values[k]);
        CompositionLocalKt.CompositionLocalProvider(v, (Function2) content, c, changed);
    }

    public static Clock v(CoroutineContext ctx) { return new Clock(MonotonicFrameClockKt.getMonotonicFrameClock(ctx)); }

    /** The MonotonicFrameClock of a context; a(cont, onFrame) is withFrameNanos(onFrame, cont). */
    public static final class Clock {
        public final MonotonicFrameClock c;

        Clock(MonotonicFrameClock c) { this.c = c; }

        public Object a(Continuation cont, Function1 onFrame) { return c.withFrameNanos(onFrame, cont); }
    }

    /** A State from the library (derivedStateOf, collectAsState) seen as a v0_2. */
    public static final class St<T> implements StateAliases<T> {
        public final State<T> s;

        St(State<T> s) { this.s = s; }

        public T getValue() { return s.getValue(); }

        /**
         * A State from derivedStateOf or collectAsState is only a State in the library, so writing
         * to it fails here with the ClassCastException this cast throws, while reads work as
         * usual.
         */
        public void setValue(T v) { ((MutableState<T>) s).setValue(v); }

        public T component1() { return getValue(); }

        public Function1<T, kotlin.Unit> component2() { return v -> { setValue(v); return kotlin.Unit.INSTANCE; }; }
    }
}

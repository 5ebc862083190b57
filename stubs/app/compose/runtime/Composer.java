// Compose runtime stand-in: v0.f0_2 = the androidx.compose.runtime.Composer that Java composables get; it wraps the runtime's own androidx.compose.runtime.Composer (see stubs/README.md, "Compose runtime").
package app.compose.runtime;

import androidx.compose.runtime.*;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.tooling.CompositionData;
import kotlin.Pair;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import java.util.List;

public class Composer implements androidx.compose.runtime.Composer {
    public final androidx.compose.runtime.Composer z;
    /** inserting, compound key hash (as a long whose Long.hashCode is the int hash), applier. */
    public boolean S, inserting;
    public long T, compositeKeyHash, compoundKeyHash;
    public m2.d2_2 a;
    public app.ui.compose.node.ComposerContext applier;
    private v0.n1_2 pend;

    public Composer(androidx.compose.runtime.Composer z) {
        this.z = z;
        Applier<?> ap = z.getApplier();
        a = m2.d2_2.w(ap);
        if (ap instanceof app.ui.compose.node.ComposerContext) applier = (app.ui.compose.node.ComposerContext) ap;
        r();
    }

    /** Refreshes the public fields and hands a written scope block (n1_2.d) on to the runtime. */
    public final void r() {
        if (pend != null) { v0.n1_2 s = pend; pend = null; s.x(); }
        S = inserting = z.getInserting();
        T = compositeKeyHash = compoundKeyHash = z.getCompoundKeyHash() & 0xFFFFFFFFL;
    }

    private <R> R r(R v) { r(); return v; }

    // obfuscated names (R8) of the androidx.compose.runtime.Composer members
    public final Object Q() { return rememberedValue(); }
    public final void m0(Object v) { updateRememberedValue(v); }
    public final boolean f(Object v) { return changed(v); }
    public final boolean h(Object v) { return changedInstance(v); }
    public final boolean g(boolean v) { return changed(v); }
    public final boolean d(int v) { return changed(v); }
    public final boolean c(float v) { return changed(v); }
    public final boolean e(long v) { return changed(v); }
    public final boolean T(int flags, boolean changed) { return shouldExecute(changed, flags); }
    public final void W() { skipToGroupEnd(); }
    public final void b0(int key) { startReplaceGroup(key); }
    public final void c0(int key) { startReplaceableGroup(key); }
    public final app.state.ComposeContext d0(int key) { return startRestartGroup(key); }
    public final app.compose.runtime.ScopeUpdateScope t() { return endRestartGroup(); }
    /** Ends a node (true) or the innermost replace/replaceable/movable group (false). */
    public final void p(boolean node) { if (node) endNode(); else { r(); z.endReplaceGroup(); r(); } }
    public final void f0() { startReusableNode(); }
    public final void k(Object factory) { createNode((Function0<?>) factory); }
    public final void p0() { useNode(); }
    public final runtime.CompositionLocals l() { return currentCompositionLocalMap(); }
    public final Object consume(v0.CompositionLocal local) { return j(local); }
    /** consume(local), the value as the sources' types see it (n2.l1_2.w: Density, keyboard, UriHandler views). */
    public final Object j(Object local) { return n2.l1_2.w(consume(v0.CompositionLocal.u(local))); }
    public final boolean F() { return getSkipping(); }
    public final boolean C() { return getDefaultsInvalid(); }
    public final void Y() { startDefaults(); }
    public final void q() { endDefaults(); }
    public final void X(int key, Object dataKey, Object kind, Object data) { startMovableGroup(key, dataKey); }

    // readable alias names
    public final boolean shouldExecute(boolean changed, int flags) { return changed || !getSkipping(); }
    public final boolean shouldExecute(int flags, boolean changed) { return shouldExecute(changed, flags); }
    public final boolean shouldRecompose(int flags, boolean changed) { return shouldExecute(changed, flags); }
    public final boolean changedInt(int v) { return changed(v); }
    public final boolean changedFlag(boolean v) { return changed(v); }
    public final boolean changedLong(long v) { return changed(v); }
    public final void rememberValue(Object v) { updateRememberedValue(v); }
    public final void startGroup(int key) { startReplaceableGroup(key); }
    public final void end(boolean node) { p(node); }
    public final void endGroup(boolean node) { p(node); }
    public final void endNode(boolean node) { p(node); }
    public final void endReplaceableGroup(boolean node) { p(node); }
    public final runtime.CompositionLocals currentCompositionLocalMap() { return new runtime.CompositionLocals(getCurrentCompositionLocalMap()); }
    public final runtime.CompositionLocals getCompositionContext() { return currentCompositionLocalMap(); }
    public final runtime.CompositionLocals currentLocalValues() { return currentCompositionLocalMap(); }
    public final runtime.CompositionLocals currentLocalMap() { return currentCompositionLocalMap(); }
    public final runtime.CompositionLocals currentLocals() { return currentCompositionLocalMap(); }
    public final runtime.CompositionLocals getCurrentCompositionLocalScope() { return currentCompositionLocalMap(); }

    // androidx.compose.runtime.Composer, handed on
    public Applier<?> getApplier() { return z.getApplier(); }
    public boolean getInserting() { r(); return S; }
    public boolean getSkipping() { r(); return z.getSkipping(); }
    public boolean getDefaultsInvalid() { r(); return z.getDefaultsInvalid(); }
    public RecomposeScope getRecomposeScope() { r(); return z.getRecomposeScope(); }
    public Object getRecomposeScopeIdentity() { return z.getRecomposeScopeIdentity(); }
    public int getCompoundKeyHash() { r(); return (int) T; }
    public void startReplaceableGroup(int k) { r(); z.startReplaceableGroup(k); r(); }
    public void endReplaceableGroup() { r(); z.endReplaceableGroup(); r(); }
    public void startReplaceGroup(int k) { r(); z.startReplaceGroup(k); r(); }
    public void endReplaceGroup() { r(); z.endReplaceGroup(); r(); }
    public void startMovableGroup(int k, Object d) { r(); z.startMovableGroup(k, d); r(); }
    public void endMovableGroup() { r(); z.endMovableGroup(); r(); }
    public void startDefaults() { r(); z.startDefaults(); r(); }
    public void endDefaults() { r(); z.endDefaults(); r(); }
    public app.state.ComposeContext startRestartGroup(int k) { r(); z.startRestartGroup(k); r(); return (app.state.ComposeContext) this; }
    /**
     * The library hands back the runtime's own scope. Here it comes back wrapped and is kept in
     * pend, so a block written to it reaches the runtime only on the next call that runs r(), not
     * at once.
     */
    public app.compose.runtime.ScopeUpdateScope endRestartGroup() {
        r();
        ScopeUpdateScope s = z.endRestartGroup();
        r();
        if (s == null) return null;
        app.compose.runtime.ScopeUpdateScope u = new app.compose.runtime.ScopeUpdateScope(s);
        pend = u;
        return u;
    }
    public void insertMovableContent(MovableContent<?> v, Object p) { r(); z.insertMovableContent(v, p); r(); }
    public void insertMovableContentReferences(List<Pair<MovableContentStateReference, MovableContentStateReference>> l) { r(); z.insertMovableContentReferences(l); r(); }
    public void sourceInformation(String s) { z.sourceInformation(s); }
    public void sourceInformationMarkerStart(int k, String s) { z.sourceInformationMarkerStart(k, s); }
    public void sourceInformationMarkerEnd() { z.sourceInformationMarkerEnd(); }
    public void skipToGroupEnd() { r(); z.skipToGroupEnd(); r(); }
    public void deactivateToEndGroup(boolean c) { r(); z.deactivateToEndGroup(c); r(); }
    public void skipCurrentGroup() { r(); z.skipCurrentGroup(); r(); }
    public void startNode() { r(); z.startNode(); r(); }
    public void startReusableNode() { r(); z.startReusableNode(); r(); }
    public <T> void createNode(Function0<? extends T> f) { r(); z.createNode(f); r(); }
    public void useNode() { r(); z.useNode(); r(); }
    public void endNode() { r(); z.endNode(); r(); }
    public void startReusableGroup(int k, Object d) { r(); z.startReusableGroup(k, d); r(); }
    public void endReusableGroup() { r(); z.endReusableGroup(); r(); }
    public void disableReusing() { z.disableReusing(); }
    public void enableReusing() { z.enableReusing(); }
    public int getCurrentMarker() { r(); return z.getCurrentMarker(); }
    public void endToMarker(int m) { r(); z.endToMarker(m); r(); }
    public <V, T> void apply(V v, Function2<? super T, ? super V, kotlin.Unit> b) { r(); z.apply(v, b); }
    public Object joinKey(Object l, Object r) { return z.joinKey(l, r); }
    public Object rememberedValue() { r(); return r(z.rememberedValue()); }
    public void updateRememberedValue(Object v) { r(); z.updateRememberedValue(v); }
    public boolean changed(Object v) { r(); return z.changed(v); }
    public boolean changed(boolean v) { r(); return z.changed(v); }
    public boolean changed(char v) { r(); return z.changed(v); }
    public boolean changed(byte v) { r(); return z.changed(v); }
    public boolean changed(short v) { r(); return z.changed(v); }
    public boolean changed(int v) { r(); return z.changed(v); }
    public boolean changed(float v) { r(); return z.changed(v); }
    public boolean changed(long v) { r(); return z.changed(v); }
    public boolean changed(double v) { r(); return z.changed(v); }
    public boolean changedInstance(Object v) { r(); return z.changedInstance(v); }
    public void recordUsed(RecomposeScope s) { z.recordUsed(s); }
    public void recordSideEffect(Function0<kotlin.Unit> e) { r(); z.recordSideEffect(e); }
    public CompositionLocalMap getCurrentCompositionLocalMap() { r(); return z.getCurrentCompositionLocalMap(); }
    public <T> T consume(CompositionLocal<T> l) { r(); return r(z.consume(l)); }
    public void startProviders(ProvidedValue<?>[] v) { r(); z.startProviders(v); r(); }
    public void endProviders() { r(); z.endProviders(); r(); }
    public void startProvider(ProvidedValue<?> v) { r(); z.startProvider(v); r(); }
    public void endProvider() { r(); z.endProvider(); r(); }
    public CompositionData getCompositionData() { return z.getCompositionData(); }
    public void collectParameterInformation() { z.collectParameterInformation(); }
    public CompositionContext buildContext() { r(); return r(z.buildContext()); }
    public CoroutineContext getApplyCoroutineContext() { return z.getApplyCoroutineContext(); }
    public ControlledComposition getComposition() { return z.getComposition(); }
    public void disableSourceInformation() { z.disableSourceInformation(); }
}

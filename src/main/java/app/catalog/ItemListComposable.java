/*
 * Turns an annotated text into clickable regions, one for each non-empty annotated range. The
 * constructor rebuilds the text once, passing each range's item through a mapping function and
 * keeping every range that the mapping returns. Render walks the ranges of the whole text and
 * composes a clickable element for each, with a remembered interaction source and click handler.
 * Ranges whose link has styles also get a CacheRefresher. Its flag bits, together with the styles,
 * become the keys passed to renderWithKeys. Both composable methods store a restart callback that
 * holds their arguments.
 */
package app.catalog;

import app.callbacks.RangeCallback;
import app.callbacks.RestartCallback;
import app.jobs.BatchWriteAction;
import app.sync.SyncCoroutine;
import app.sync4.DispatchFunction;
import app.ui2.DispatchAction;
import app.ui2.DispatchLambda;

import java.util.ArrayList;
import java.util.List;

public final class ItemListComposable {
    public final v0.e1_2 resultState = v0.p_2.y(null);
    public x2.g_2 text;
    public final k1.s_2 entries;

    public ItemListComposable(x2.g_2 lineSource) {
        DispatchFunction dispatchFunction = new DispatchFunction(23);
        // getClass() dereferences lineSource, so a null argument fails here with a
        // NullPointerException before anything is built.
        lineSource.getClass();
        x2.d_2 lineSourceCopy = new x2.d_2(lineSource);
        ArrayList arrayList2 = lineSourceCopy.N;
        ArrayList arrayList3 = new ArrayList(arrayList2.size());
        int size = arrayList2.size();
        for (int i = 0; i < size; i++) {
            // The mapping expands each original range into zero or more ranges. Each result is
            // converted back to the builder's range type with the same four fields, and the
            // results for all ranges are collected in order in arrayList3.
            List list = (List) dispatchFunction.a(((x2.c_2) arrayList2.get(i)).a(Integer.MIN_VALUE));
            ArrayList arrayList4 = new ArrayList(list.size());
            int size2 = list.size();
            for (int i2 = 0; i2 < size2; i2++) {
                x2.e_2 annotatedRange = (x2.e_2) list.get(i2);
                arrayList4.add(new x2.c_2(annotatedRange.a, annotatedRange.b, annotatedRange.c, annotatedRange.d));
            }
            la.s_2.t0(arrayList3, arrayList4);
        }
        // The builder's list is replaced only after the loop, so the loop reads the original
        // ranges the whole time.
        arrayList2.clear();
        arrayList2.addAll(arrayList3);
        this.text = lineSourceCopy.d();
        this.entries = new k1.s_2();
    }

    public static x2.e_2 clampToLineEnd(x2.e_2 annotatedRange, x2.k0_2 layoutLines) {
        x2.o_2 lineMetrics = layoutLines.b;
        // A range that starts before lineEnd is kept, with its end cut to at most lineEnd. With
        // lineEnd 30, range 5..40 becomes 5..30 and range 5..20 stays 5..20. A range that starts
        // at or after lineEnd gives null.
        int lineEnd = lineMetrics.c(lineMetrics.f - 1, false);
        if (annotatedRange.b < lineEnd) {
            return x2.e_2.a(annotatedRange, null, Math.min(annotatedRange.c, lineEnd), 11);
        }
        return null;
    }

    public final void Render(int i, v0.f0_2 composer) {
        composer.d0(1154651354);
        // Bit 4 means this instance changed and bit 2 means it did not. Any bits the caller
        // already set in i are kept.
        int changed = (composer.h(this) ? 4 : 2) | i;
        // When T returns false, W() skips the whole body and nothing is recomposed for the ranges.
        if (composer.T(changed & 1, (changed & 3) != 2)) {
            n2.t0_2 handler = (n2.t0_2) composer.j(n2.l1_2.s);
            x2.g_2 lineSource = this.text;
            // Asking for ranges up to the text length covers the entire text.
            List ranges = lineSource.a(lineSource.M.length());
            int size = ranges.size();
            for (int index = 0; index < size; index++) {
                x2.e_2 annotatedRange = (x2.e_2) ranges.get(index);
                int start = annotatedRange.b;
                Object item = annotatedRange.a;
                // Empty ranges get no composable of their own
                if (start != annotatedRange.c) {
                    composer.b0(725478935);
                    // Q() reads the next remembered slot. Finding emptyMarker means there is no
                    // stored value yet, so a new object is made and saved with m0, and later
                    // passes reuse it. The semantics, refresher and effect below follow the same
                    // pattern.
                    Object interaction = composer.Q();
                    Object emptyMarker = v0.j_2.a;
                    if (interaction == emptyMarker) {
                        interaction = new x.j_2();
                        composer.m0(interaction);
                    }
                    x.j_2 interactionSource = (x.j_2) interaction;
                    m1.p_2 modifier = t1.y_2.o(m1.m_2.L, new BatchWriteAction(14, this, annotatedRange));
                    Object semantics = composer.Q();
                    if (semantics == emptyMarker) {
                        semantics = new DispatchFunction(24);
                        composer.m0(semantics);
                    }
                    m1.p_2 clickable = t.n_2.r(u2.m_2.a(modifier, false, (xa.c_2) semantics).d(new LambdaModifier(new RangeCallback(this, annotatedRange))), interactionSource);
                    g2.t_2.a.getClass();
                    m1.p_2 withIcon = g2.v_2.g(clickable, g2.v_2.c);
                    boolean changedThis = composer.h(this);
                    boolean changedAny = changedThis | composer.f(annotatedRange) | composer.h(handler);
                    Object onClick = composer.Q();
                    // The click handler is rebuilt whenever this, the range or the handler
                    // changed, not only when the slot is empty. That way it does not keep an older
                    // range or handler.
                    if (changedAny || onClick == emptyMarker) {
                        onClick = new DispatchAction(this, annotatedRange, handler);
                        composer.m0(onClick);
                    }
                    z.n_2.a(t.n_2.m(withIcon, interactionSource, (xa.a_2) onClick), composer, 0);
                    x2.m_2 link = (x2.m_2) item;
                    x2.l0_2 styles = link.a();
                    // With no styles, or with all four style fields null, an empty group is
                    // emitted and no refresher or keys are made.
                    if (styles == null || (styles.a == null && styles.b == null && styles.c == null && styles.d == null)) {
                        composer.b0(728331710);
                        composer.p(false);
                    } else {
                        composer.b0(726303039);
                        Object refresher = composer.Q();
                        if (refresher == emptyMarker) {
                            refresher = new CacheRefresher(interactionSource);
                            composer.m0(refresher);
                        }
                        CacheRefresher cacheRefresher = (CacheRefresher) refresher;
                        Object effect = composer.Q();
                        if (effect == emptyMarker) {
                            effect = new SyncCoroutine(cacheRefresher, null, 5);
                            composer.m0(effect);
                        }
                        v0.p_2.i(ka.r_2.a, composer, (xa.e_2) effect);
                        v0.b1_2 flags = cacheRefresher.flags;
                        // Flag bits are unpacked in the order 2, 1, 4. For flags 5 this gives
                        // false, true, true.
                        Boolean secondBit = Boolean.valueOf((flags.g() & 2) != 0);
                        Boolean firstBit = Boolean.valueOf((flags.g() & 1) != 0);
                        Boolean thirdBit = Boolean.valueOf((flags.g() & 4) != 0);
                        x2.l0_2 styles2 = link.a();
                        x2.f0_2 spanRange = styles2 != null ? styles2.a : null;
                        x2.l0_2 styles3 = link.a();
                        x2.f0_2 spanRange2 = styles3 != null ? styles3.b : null;
                        x2.l0_2 styles4 = link.a();
                        x2.f0_2 spanRange3 = styles4 != null ? styles4.c : null;
                        x2.l0_2 styles5 = link.a();
                        // Seven keys in a fixed order: three flag bits, then the four style
                        // fields. A change in any of them reaches renderWithKeys.
                        Object[] keys = {secondBit, firstBit, thirdBit, spanRange, spanRange2, spanRange3, styles5 != null ? styles5.d : null};
                        boolean changedThis2 = composer.h(this);
                        boolean changedAny2 = changedThis2 | composer.f(annotatedRange);
                        Object onKeys = composer.Q();
                        if (changedAny2 || onKeys == emptyMarker) {
                            onKeys = new BatchWriteAction(this, annotatedRange, cacheRefresher);
                            composer.m0(onKeys);
                        }
                        // Shifting changed left by 6 and masking with 896 moves this instance's
                        // change bit into the slot that renderWithKeys reads with mask 384.
                        // Changed 4 becomes 256, meaning changed, and 2 becomes 128, meaning
                        // unchanged, so renderWithKeys does not compare this again.
                        renderWithKeys(keys, (xa.c_2) onKeys, composer, (changed << 6) & 896);
                        composer.p(false);
                    }
                    // Closes the group opened for the non-empty range.
                    composer.p(false);
                } else {
                    composer.b0(728345598);
                    composer.p(false);
                }
            }
        } else {
            composer.W();
        }
        v0.n1_2 scope = composer.t();
        if (scope != null) {
            // The stored callback holds i and this, so Render can run again with the same
            // arguments.
            scope.d = new DispatchLambda(i, 5, this);
        }
    }

    public final void renderWithKeys(Object[] keys, xa.c_2 block, v0.f0_2 composer, int i) {
        composer.d0(-2083052099);
        // Block is compared here only when the caller left the bits under mask 48 empty: 32 means
        // changed and 16 means unchanged. The next line does the same for this, using 256 and 128.
        int withBlock = (i & 48) == 0 ? i | (composer.h(block) ? 32 : 16) : i;
        int withThis = (i & 384) == 0 ? withBlock | (composer.h(this) ? 256 : 128) : withBlock;
        Integer count = keys.length;
        // The key count and each key are compared inside a group keyed by the count. Any
        // difference sets bit 4.
        composer.X(-358306546, count, null, 0);
        int dirty = withThis | (composer.d(keys.length) ? 4 : 0);
        for (Object key : keys) {
            dirty |= composer.h(key) ? 4 : 0;
        }
        composer.p(false);
        // If no comparison set bit 4, bit 2 marks the keys as unchanged.
        if ((dirty & 14) == 0) {
            dirty |= 2;
        }
        // False is passed as T's second argument only when the masked bits equal exactly 146,
        // which is 2|16|128. That means keys, block and this all report unchanged and bit 1 is
        // clear.
        if (composer.T(dirty & 1, (dirty & 147) != 146)) {
            j5.d_2 spread = new j5.d_2(2);
            ArrayList arrayList = spread.a;
            arrayList.add(block);
            spread.g(keys);
            // allKeys holds block first and then each key, so a new block counts as a key change.
            Object[] allKeys = arrayList.toArray(new Object[arrayList.size()]);
            boolean changedThis = composer.h(this);
            boolean blockChanged = false;
            // The bits under mask 112 being exactly 32 means the block was reported as changed.
            if ((dirty & 112) == 32) {
                blockChanged = true;
            }
            boolean changedAny = changedThis | blockChanged;
            Object listener = composer.Q();
            // The listener is recreated when this or block changed, so it always holds the current
            // block.
            if (changedAny || listener == v0.j_2.a) {
                listener = new PlayerEventListener(this, block, 1);
                composer.m0(listener);
            }
            v0.p_2.f(allKeys, (xa.c_2) listener, composer);
        } else {
            composer.W();
        }
        v0.n1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new RestartCallback(this, keys, block, i, 2);
        }
    }
}

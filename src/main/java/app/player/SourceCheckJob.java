/*
 * Coroutine body that starts a load only when fallback is not allowed, an active id is set, that
 * id is missing from the current item list and no flag blocks it. It reads the id from $url and
 * the list from $disableFallback$delegate, and checks each item's stableId against the id. It then
 * checks three boolean flag states and the request string. Depending on variant, it calls
 * PlayerScreenKt.maybeStartLoad or maybeStartAlternateLoad. n builds a fresh copy for each launch
 * and h runs it, so the copies share the captured state objects while each run has its own
 * continuation.
 */
package app.player;

import android.content.Context;

import app.browse.VodBrowseItem;
import app.browse.VodBrowseReturnKey;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public final class SourceCheckJob extends qa.j_2 implements xa.e_2 {
    // Picks which load routine runs when the active item is missing from the list.
    public final int variant;
    public final boolean $allowFallback;
    public final v0.v0_2 $url;
    public final v0.v0_2 $disableFallback$delegate;
    public final v0.v0_2 firstFlagState;
    public final v0.v0_2 secondFlagState;
    public final v0.v0_2 thirdFlagState;
    public final v0.v0_2 requestState;
    public final VodBrowseReturnKey returnKey;
    public final AtomicLong loadGeneration;
    public final gb.z_2 $this_runCatching;
    public final v0.v0_2 primaryState;
    public final v0.v0_2 secondaryState;
    public final v0.v0_2 tertiaryState;
    public final Context context;
    public final v0.v0_2 extraState;

    public SourceCheckJob(boolean allowFallback, v0.v0_2 url, v0.v0_2 disableFallback, v0.v0_2 firstFlagState,
                          v0.v0_2 secondFlagState, v0.v0_2 thirdFlagState, v0.v0_2 requestState,
                          VodBrowseReturnKey returnKey, AtomicLong loadGeneration, gb.z_2 scope,
                          v0.v0_2 primaryState, v0.v0_2 secondaryState, v0.v0_2 tertiaryState, Context context,
                          v0.v0_2 extraState, oa.c_2 continuation, int variant) {
        // The arity 2 passed to the superclass matches the two-argument h below.
        super(2, continuation);
        this.variant = variant;
        this.$allowFallback = allowFallback;
        this.$url = url;
        this.$disableFallback$delegate = disableFallback;
        this.firstFlagState = firstFlagState;
        this.secondFlagState = secondFlagState;
        this.thirdFlagState = thirdFlagState;
        this.requestState = requestState;
        this.returnKey = returnKey;
        this.loadGeneration = loadGeneration;
        this.$this_runCatching = scope;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.tertiaryState = tertiaryState;
        this.context = context;
        this.extraState = extraState;
    }

    @Override
    public final oa.c_2 n(Object obj, oa.c_2 continuation) {
        switch (this.variant) {
            case 0:
                // A copy keeps this instance's variant, so a job built with variant 1 always
                // produces variant-1 copies.
                return new SourceCheckJob(this.$allowFallback, this.$url, this.$disableFallback$delegate, this.firstFlagState, this.secondFlagState, this.thirdFlagState, this.requestState, this.returnKey, this.loadGeneration, this.$this_runCatching, this.primaryState, this.secondaryState, this.tertiaryState, this.context, this.extraState, continuation, 0);
            default:
                return new SourceCheckJob(this.$allowFallback, this.$url, this.$disableFallback$delegate, this.firstFlagState, this.secondFlagState, this.thirdFlagState, this.requestState, this.returnKey, this.loadGeneration, this.$this_runCatching, this.primaryState, this.secondaryState, this.tertiaryState, this.context, this.extraState, continuation, 1);
        }
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // The first argument goes to n, which does not use it, and r starts with ka.r_2.a as its
        // input.
        return ((SourceCheckJob) n(obj, (oa.c_2) obj2)).r(ka.r_2.a);
    }

    @Override
    public final Object r(Object obj) {
        ka.m_2.c0(obj);
        // When $allowFallback is true, or when $url holds null, the job returns at once without
        // reading the list or the flags.
        if (!this.$allowFallback) {
            String activeUrl = (String) this.$url.getValue();
            if (activeUrl != null) {
                List sourceItems = (List) this.$disableFallback$delegate.getValue();
                // An empty list skips the search, so the item counts as missing and the flag
                // checks below decide whether anything loads.
                if (sourceItems == null || !sourceItems.isEmpty()) {
                    Iterator iterator = sourceItems.iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            break;
                        } else if (ya.j_2.a(((VodBrowseItem) iterator.next()).stableId, activeUrl)) {
                            // The active item is already listed; nothing to load.
                            return ka.r_2.a;
                        }
                    }
                }
                // All three flags must be false and eb.j_2.N0 must return false for the request
                // string. For example, with secondFlagState true nothing loads, even if the item
                // is missing.
                if (!((Boolean) this.firstFlagState.getValue()).booleanValue() && !((Boolean) this.secondFlagState.getValue()).booleanValue() && !((Boolean) this.thirdFlagState.getValue()).booleanValue() && !eb.j_2.N0((String) this.requestState.getValue())) {
                    switch (this.variant) {
                        case 0:
                            // $allowFallback is always false here because of the check above. The
                            // order differs from SourceRefreshJob: requestState takes the fifth
                            // slot, the flags go in second, third, first order,
                            // $disableFallback$delegate takes the twelfth slot, and the last
                            // argument is false.
                            PlayerScreenKt.maybeStartLoad(this.$allowFallback, this.returnKey, this.loadGeneration, this.$this_runCatching, this.requestState, this.secondFlagState, this.thirdFlagState, this.firstFlagState, this.primaryState, this.secondaryState, this.tertiaryState, this.$disableFallback$delegate, this.context, this.extraState, false);
                            break;
                        default:
                            // These are the same arguments as in variant 0, sent to
                            // maybeStartAlternateLoad instead.
                            PlayerScreenKt.maybeStartAlternateLoad(this.$allowFallback, this.returnKey, this.loadGeneration, this.$this_runCatching, this.requestState, this.secondFlagState, this.thirdFlagState, this.firstFlagState, this.primaryState, this.secondaryState, this.tertiaryState, this.$disableFallback$delegate, this.context, this.extraState, false);
                            break;
                    }
                }
            }
        }
        // Every path returns the same constant, so the result does not show whether a load was
        // started.
        return ka.r_2.a;
    }
}

/*
 * Coroutine body that starts a load when the stored return key and this job's returnKey fail the
 * ya.j_2.a check, eb.j_2.N0 returns false for the $url string, and fallback is not allowed. The
 * variant picks PlayerScreenKt.maybeStartLoad or maybeStartAlternateLoad, and both are called with
 * true as the last argument. n makes a copy with the same captured state and variant, and h runs
 * that copy, the same pattern SourceCheckJob follows.
 */
package app.player;

import android.content.Context;

import app.browse.VodBrowseReturnKey;

import java.util.concurrent.atomic.AtomicLong;

public final class SourceRefreshJob extends qa.j_2 implements xa.e_2 {
    // Picks which load routine runs once the return key has changed.
    public final int variant;
    public final boolean $allowFallback;
    public final VodBrowseReturnKey returnKey;
    public final v0.v0_2 $url;
    public final v0.v0_2 returnKeyState;
    public final AtomicLong loadGeneration;
    public final gb.z_2 $this_runCatching;
    public final v0.v0_2 firstFlagState;
    public final v0.v0_2 secondFlagState;
    public final v0.v0_2 thirdFlagState;
    public final v0.v0_2 primaryState;
    public final v0.v0_2 secondaryState;
    public final v0.v0_2 tertiaryState;
    public final Context context;
    public final v0.v0_2 extraState;

    public SourceRefreshJob(boolean allowFallback, VodBrowseReturnKey returnKey, v0.v0_2 url,
                            v0.v0_2 returnKeyState, AtomicLong loadGeneration, gb.z_2 scope,
                            v0.v0_2 firstFlagState, v0.v0_2 secondFlagState, v0.v0_2 thirdFlagState,
                            v0.v0_2 primaryState, v0.v0_2 secondaryState, v0.v0_2 tertiaryState,
                            Context context, v0.v0_2 extraState, oa.c_2 continuation, int variant) {
        // The arity 2 passed to the superclass matches the two-argument h below.
        super(2, continuation);
        this.variant = variant;
        this.$allowFallback = allowFallback;
        this.returnKey = returnKey;
        this.$url = url;
        this.returnKeyState = returnKeyState;
        this.loadGeneration = loadGeneration;
        this.$this_runCatching = scope;
        this.firstFlagState = firstFlagState;
        this.secondFlagState = secondFlagState;
        this.thirdFlagState = thirdFlagState;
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
                // Copies share this instance's AtomicLong and state objects instead of getting new
                // ones, and they keep its variant.
                return new SourceRefreshJob(this.$allowFallback, this.returnKey, this.$url, this.returnKeyState, this.loadGeneration, this.$this_runCatching, this.firstFlagState, this.secondFlagState, this.thirdFlagState, this.primaryState, this.secondaryState, this.tertiaryState, this.context, this.extraState, continuation, 0);
            default:
                return new SourceRefreshJob(this.$allowFallback, this.returnKey, this.$url, this.returnKeyState, this.loadGeneration, this.$this_runCatching, this.firstFlagState, this.secondFlagState, this.thirdFlagState, this.primaryState, this.secondaryState, this.tertiaryState, this.context, this.extraState, continuation, 1);
        }
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // The first argument goes to n, which does not use it, and r starts with ka.r_2.a.
        return ((SourceRefreshJob) n(obj, (oa.c_2) obj2)).r(ka.r_2.a);
    }

    @Override
    public final Object r(Object obj) {
        ka.m_2.c0(obj);
        // The conditions are checked in this order, so $url is read even when $allowFallback is
        // true. When ya.j_2.a passes for the stored key and returnKey, nothing loads.
        if (!eb.j_2.N0((String) this.$url.getValue()) && !this.$allowFallback && !ya.j_2.a(this.returnKeyState.getValue(), this.returnKey)) {
            switch (this.variant) {
                case 0:
                    // $url fills the slot that SourceCheckJob fills with requestState. The flags
                    // go in first, second, third order, returnKeyState takes the eleventh slot and
                    // tertiaryState the twelfth. The trailing true differs from the false that
                    // SourceCheckJob passes.
                    PlayerScreenKt.maybeStartLoad(this.$allowFallback, this.returnKey, this.loadGeneration, this.$this_runCatching, this.$url, this.firstFlagState, this.secondFlagState, this.thirdFlagState, this.primaryState, this.secondaryState, this.returnKeyState, this.tertiaryState, this.context, this.extraState, true);
                    break;
                default:
                    // This is the same argument list as in variant 0, sent to
                    // maybeStartAlternateLoad instead.
                    PlayerScreenKt.maybeStartAlternateLoad(this.$allowFallback, this.returnKey, this.loadGeneration, this.$this_runCatching, this.$url, this.firstFlagState, this.secondFlagState, this.thirdFlagState, this.primaryState, this.secondaryState, this.returnKeyState, this.tertiaryState, this.context, this.extraState, true);
                    break;
            }
        }
        // The job returns the same constant whether or not a load began, so callers cannot tell
        // from the result.
        return ka.r_2.a;
    }
}

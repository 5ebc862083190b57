/*
 * Supplies the value returned from a DisposableEffect block. invoke casts its argument to
 * DisposableEffectScope and null-checks it, then returns a new PlaybackStateSync built from the
 * nine captured MutableState objects, passed in the order stateA to stateI and tagged 0 or 1. The
 * states are fixed at construction, so each invoke yields a fresh PlaybackStateSync over the same
 * state holders.
 */
package app.player;

import checks.NullChecks;
import functions.Function1;
import runtime.DisposableEffectScope;
import runtime.MutableState;

public final class EffectFactory implements Function1 {
    public final MutableState stateH;
    public final MutableState stateI;
    public final MutableState stateA;
    public final MutableState stateB;
    public final MutableState stateC;
    public final MutableState stateD;
    public final MutableState stateE;
    public final MutableState stateF;
    public final MutableState stateG;
    public final int variant;

    @Override
    public Object invoke(Object obj) {
        DisposableEffectScope disposableEffectScope = (DisposableEffectScope) obj;
        // variant 0 produces PlaybackStateSync tag 0. Every other variant, for example 2 or -1,
        // produces tag 1.
        switch (this.variant) {
            case 0: {
                NullChecks.checkParameter("$this$DisposableEffect", disposableEffectScope);
                return new PlaybackStateSync(this.stateA, this.stateB, this.stateC, this.stateD, this.stateE, this.stateF, this.stateG, this.stateH, this.stateI, 0);
            }
            default: {
                NullChecks.checkParameter("$this$DisposableEffect", disposableEffectScope);
                return new PlaybackStateSync(this.stateA, this.stateB, this.stateC, this.stateD, this.stateE, this.stateF, this.stateG, this.stateH, this.stateI, 1);
            }
        }
    }

    /**
     * The parameters map one-to-one onto stateA through stateI in the order given. That is also
     * the order passed to PlaybackStateSync, so reordering them here changes what it receives.
     */
    public EffectFactory(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9, int variant) {
        this.variant = variant;
        this.stateA = mutableState;
        this.stateB = mutableState2;
        this.stateC = mutableState3;
        this.stateD = mutableState4;
        this.stateE = mutableState5;
        this.stateF = mutableState6;
        this.stateG = mutableState7;
        this.stateH = mutableState8;
        this.stateI = mutableState9;
    }
}

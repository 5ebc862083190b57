/*
 * Zero-argument callback that holds a playback session and eleven state holders, and forwards all
 * of them to PlayerScreenKt.addElapsedTime with a step of 1 or -1. Variant 0 passes 1 and every
 * other variant passes -1. The arguments are the same in both branches, so the sign of the step is
 * the only difference. Apart from the captured references, the class keeps no state of its own.
 */
package app.player;

import playback.Media3PlaybackSession;

public final class FlaggedPlaybackAction implements xa.a_2 {
    // 0 adds one step, anything else removes one.
    public final int variant;
    public final Media3PlaybackSession $this_registerPivot;
    public final v0.v0_2 $this_trail;
    public final v0.b1_2 firstIndexState;
    public final v0.v0_2 firstValueState;
    public final v0.b1_2 secondIndexState;
    public final v0.v0_2 secondValueState;
    public final v0.b1_2 thirdIndexState;
    public final v0.b1_2 fourthIndexState;
    public final v0.v0_2 extraValueState;
    public final v0.c1_2 $pingTask$delegate;
    public final v0.c1_2 $delta$delegate;
    public final v0.v0_2 $channelForOverlay$delegate;

    /**
     * The trailing variant picks only the sign of the step. The twelve captured references are
     * stored unchanged and later passed on in this same order.
     */
    public FlaggedPlaybackAction(Media3PlaybackSession media3PlaybackSession, v0.v0_2 trail, v0.b1_2 firstIndexState, v0.v0_2 firstValueState, v0.b1_2 secondIndexState, v0.v0_2 secondValueState, v0.b1_2 thirdIndexState, v0.b1_2 fourthIndexState, v0.v0_2 extraValueState, v0.c1_2 pingTask, v0.c1_2 $delta$delegate, v0.v0_2 channelForOverlay, int variant) {
        this.variant = variant;
        this.$this_registerPivot = media3PlaybackSession;
        this.$this_trail = trail;
        this.firstIndexState = firstIndexState;
        this.firstValueState = firstValueState;
        this.secondIndexState = secondIndexState;
        this.secondValueState = secondValueState;
        this.thirdIndexState = thirdIndexState;
        this.fourthIndexState = fourthIndexState;
        this.extraValueState = extraValueState;
        this.$pingTask$delegate = pingTask;
        this.$delta$delegate = $delta$delegate;
        this.$channelForOverlay$delegate = channelForOverlay;
    }

    @Override
    public final Object c() {
        switch (variant) {
            case 0:
                // The argument order must match addElapsedTime's parameter list exactly. Several
                // arguments share the types v0.v0_2, v0.b1_2 or v0.c1_2, so a swapped pair would
                // still compile.
                PlayerScreenKt.addElapsedTime(this.$this_registerPivot, this.$this_trail, this.firstIndexState, this.firstValueState, this.secondIndexState, this.secondValueState, this.thirdIndexState, this.fourthIndexState, this.extraValueState, this.$pingTask$delegate, this.$delta$delegate, this.$channelForOverlay$delegate, 1);
                return ka.r_2.a;
            default:
                // This is the same call as in variant 0 except that the last argument is -1. Any
                // variant other than 0, such as 1 or 7, lands here.
                PlayerScreenKt.addElapsedTime(this.$this_registerPivot, this.$this_trail, this.firstIndexState, this.firstValueState, this.secondIndexState, this.secondValueState, this.thirdIndexState, this.fourthIndexState, this.extraValueState, this.$pingTask$delegate, this.$delta$delegate, this.$channelForOverlay$delegate, -1);
                return ka.r_2.a;
        }
    }
}

/*
 * A zero-argument action that forwards its captured playback session, five states and focus
 * requester to PlayerScreenKt.onConfirmPlayback.
 */
package app.player;

import playback.Media3PlaybackSession;

public final class DelegatingAction implements xa.a_2 {
    public final int branch;
    public final Media3PlaybackSession viewModel;
    public final v0.v0_2 stateOne;
    public final v0.v0_2 stateTwo;
    public final v0.v0_2 stateThree;
    public final v0.v0_2 stateFour;
    public final v0.v0_2 stateFive;
    /**
     * Passed last, after stateFive, in the argument order onConfirmPlayback takes.
     */
    public final r1.z_2 focusRequester;

    public DelegatingAction(Media3PlaybackSession viewModel, v0.v0_2 stateOne, v0.v0_2 stateTwo, v0.v0_2 stateThree, v0.v0_2 stateFour, v0.v0_2 stateFive, r1.z_2 focusRequester, int i) {
        this.branch = i;
        this.viewModel = viewModel;
        this.stateOne = stateOne;
        this.stateTwo = stateTwo;
        this.stateThree = stateThree;
        this.stateFour = stateFour;
        this.stateFive = stateFive;
        this.focusRequester = focusRequester;
    }

    @Override
    public final Object c() {
        // Both switch arms make the identical call, so branch has no effect on the outcome; `c`
        // then returns `ka.r_2.a`.
        int i = this.branch;
        v0.v0_2 state5 = this.stateFive;
        r1.z_2 focusRequester = this.focusRequester;
        switch (i) {
            case 0:
                PlayerScreenKt.onConfirmPlayback(viewModel, stateOne, stateTwo, stateThree, stateFour, state5, focusRequester);
                break;
            default:
                PlayerScreenKt.onConfirmPlayback(viewModel, stateOne, stateTwo, stateThree, stateFour, state5, focusRequester);
                break;
        }
        return ka.r_2.a;
    }
}

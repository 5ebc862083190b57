/*
 * Reacts to a picked AudioTrack. Mode 0 passes it to selectAudioTrack, and any other mode passes
 * it to selectSubtitleTrack. Either way, it then calls PlayerScreenKt.startPendingRequest with the
 * same nineteen captured values in a fixed order.
 */
package app.player;

import playback.AudioTrack;
import playback.Media3PlaybackSession;

public final class ItemActionHandler implements xa.c_2 {
    public final int mode;
    public final Media3PlaybackSession viewModel;
    public final gb.z_2 scope;
    public final v0.v0_2 stateA;
    /**
     * stateB and stateD are `v0.b1_2`, unlike the other states, so they must stay in their own
     * positions in both the constructor and startPendingRequest.
     */
    public final v0.b1_2 stateB;
    public final v0.v0_2 stateC;
    public final v0.b1_2 stateD;
    public final v0.v0_2 stateE;
    public final xa.a_2 onNavigate;
    public final r1.z_2 focusA;
    public final r1.z_2 focusB;
    public final xa.c_2 onSelect;
    public final r1.z_2 focusC;
    public final r1.z_2 focusD;
    public final r1.z_2 focusE;
    public final boolean isEnabled;
    public final r1.z_2 focusF;
    public final r1.z_2 focusG;
    public final r1.z_2 focusH;
    public final r1.z_2 focusI;
    public final v0.v0_2 stateF;

    /**
     * The mode selector is the last parameter, after the nineteen values forwarded to
     * startPendingRequest.
     */
    public ItemActionHandler(Media3PlaybackSession viewModel, gb.z_2 scope, v0.v0_2 stateA, v0.b1_2 stateB, v0.v0_2 stateC,
            v0.b1_2 stateD, v0.v0_2 stateE, xa.a_2 onNavigate, r1.z_2 focusA, r1.z_2 focusB, xa.c_2 onSelect,
            r1.z_2 focusC, r1.z_2 focusD, r1.z_2 focusE, boolean isEnabled, r1.z_2 focusF, r1.z_2 focusG,
            r1.z_2 focusH, r1.z_2 focusI, v0.v0_2 stateF, int i) {
        this.mode = i;
        this.viewModel = viewModel;
        this.scope = scope;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.stateE = stateE;
        this.onNavigate = onNavigate;
        this.focusA = focusA;
        this.focusB = focusB;
        this.onSelect = onSelect;
        this.focusC = focusC;
        this.focusD = focusD;
        this.focusE = focusE;
        this.isEnabled = isEnabled;
        this.focusF = focusF;
        this.focusG = focusG;
        this.focusH = focusH;
        this.focusI = focusI;
        this.stateF = stateF;
    }

    @Override
    public final Object a(Object p1) {
        switch (this.mode) {
            case 0:
                {
                    AudioTrack track = (AudioTrack) p1;
                    ya.j_2.e("it", track);
                    // The track goes to the session first, so startPendingRequest runs only after
                    // the selection call has returned.
                    viewModel.selectAudioTrack(track);
                    PlayerScreenKt.startPendingRequest(scope, stateA, stateB, stateC, stateD, stateE, onNavigate, focusA, focusB, onSelect, focusC, focusD, focusE, isEnabled, focusF, focusG, focusH, focusI, stateF);
                    break;
                }
            default:
                {
                    // The subtitle branch also receives an AudioTrack, because both modes share
                    // one track type.
                    AudioTrack track = (AudioTrack) p1;
                    ya.j_2.e("it", track);
                    viewModel.selectSubtitleTrack(track);
                    PlayerScreenKt.startPendingRequest(scope, stateA, stateB, stateC, stateD, stateE, onNavigate, focusA, focusB, onSelect, focusC, focusD, focusE, isEnabled, focusF, focusG, focusH, focusI, stateF);
                    break;
                }
        }
        return ka.r_2.a;
    }

}

/*
 * Runs one player control action when c() is called. Every mode first calls
 * PlayerScreenKt.startRound with the paused and track states, then resumePlayback with the volume,
 * session, subtitle and speed states and false. Modes 0 and 1 then write a PlaybackMode and a
 * TrackType into modeState and selectionState and call r1.z_2.b on the stored focus requester; any
 * other mode hands the session, the callback and the states to PlayerScreenKt.handleRetryResult.
 */
package app.player;

import app.ui2.TrackType;
import playback.Media3PlaybackSession;

public final class TrackSelectAction implements xa.a_2 {
    public final int mode;
    /**
     * Holds the callback when built by the first constructor and the focus requester when built by
     * the second; c() casts it according to mode.
     */
    public final Object payload;
    public final v0.b1_2 pausedState;
    public final v0.v0_2 pausedValue;
    public final v0.b1_2 trackState;
    public final v0.v0_2 trackValue;
    public final v0.b1_2 volumeState;
    public final v0.v0_2 volumeValue;
    /**
     * The same session object goes to both resumePlayback and, in the default branch,
     * handleRetryResult.
     */
    public final Media3PlaybackSession trackList;
    public final v0.v0_2 subtitleValue;
    public final v0.b1_2 speedState;
    public final v0.v0_2 speedValue;
    public final v0.v0_2 modeState;
    public final v0.v0_2 selectionState;

    public TrackSelectAction(v0.b1_2 pausedState, v0.v0_2 pausedValue, v0.b1_2 trackState,
            v0.v0_2 trackValue, v0.b1_2 volumeState,
            v0.v0_2 volumeValue, Media3PlaybackSession trackList, v0.v0_2 subtitleValue,
            v0.b1_2 speedState, v0.v0_2 speedValue, xa.c_2 callback, v0.v0_2 modeState,
            v0.v0_2 selectionState) {
        // mode is always 2 here, so c() takes the default branch and payload is read as the
        // callback.
        this.mode = 2;
        this.pausedState = pausedState;
        this.pausedValue = pausedValue;
        this.trackState = trackState;
        this.trackValue = trackValue;
        this.volumeState = volumeState;
        this.volumeValue = volumeValue;
        this.trackList = trackList;
        this.subtitleValue = subtitleValue;
        this.speedState = speedState;
        this.speedValue = speedValue;
        this.payload = callback;
        this.modeState = modeState;
        this.selectionState = selectionState;
    }

    public TrackSelectAction(v0.b1_2 pausedState, v0.v0_2 pausedValue, v0.b1_2 trackState,
            v0.v0_2 trackValue, v0.b1_2 volumeState,
            v0.v0_2 volumeValue, Media3PlaybackSession trackList, v0.v0_2 subtitleValue,
            v0.b1_2 speedState, v0.v0_2 speedValue, v0.v0_2 modeState,
            v0.v0_2 selectionState, r1.z_2 focusRequester, int mode) {
        // c() reads payload as r1.z_2 only for modes 0 and 1 and as xa.c_2 for any other, so this
        // constructor expects mode 0 or 1.
        this.mode = mode;
        this.pausedState = pausedState;
        this.pausedValue = pausedValue;
        this.trackState = trackState;
        this.trackValue = trackValue;
        this.volumeState = volumeState;
        this.volumeValue = volumeValue;
        this.trackList = trackList;
        this.subtitleValue = subtitleValue;
        this.speedState = speedState;
        this.speedValue = speedValue;
        this.modeState = modeState;
        this.selectionState = selectionState;
        this.payload = focusRequester;
    }

    @Override
    public Object c() {
        switch (this.mode) {
            case 0: {
                r1.z_2 focusRequester = (r1.z_2) this.payload;
                PlayerScreenKt.startRound(this.pausedState, this.pausedValue, this.trackState,
                        this.trackValue);
                PlayerScreenKt.resumePlayback(this.volumeState, this.volumeValue, this.trackList,
                        this.subtitleValue, this.speedState, this.speedValue, false);
                // Mode 0 pairs PlaybackMode.AUDIO with TrackType.AUDIO; mode 1 pairs
                // PlaybackMode.SUBS with TrackType.SUBTITLES.
                PlaybackMode mode = PlaybackMode.AUDIO;
                this.modeState.setValue(mode);
                TrackType trackType = TrackType.AUDIO;
                this.selectionState.setValue(trackType);
                // Both state writes happen before this call, so a Throwable from r1.z_2.b, which
                // is handed to ka.m_2.F, comes after them.
                try {
                    r1.z_2.b(focusRequester);
                }
                catch (Throwable e_) {
                    ka.m_2.F(e_);
                }
                return ka.r_2.a;
            }
            case 1: {
                r1.z_2 focusRequester = (r1.z_2) this.payload;
                PlayerScreenKt.startRound(this.pausedState, this.pausedValue, this.trackState,
                        this.trackValue);
                PlayerScreenKt.resumePlayback(this.volumeState, this.volumeValue, this.trackList,
                        this.subtitleValue, this.speedState, this.speedValue, false);
                PlaybackMode mode = PlaybackMode.SUBS;
                this.modeState.setValue(mode);
                TrackType trackType = TrackType.SUBTITLES;
                this.selectionState.setValue(trackType);
                try {
                    r1.z_2.b(focusRequester);
                }
                catch (Throwable e_) {
                    ka.m_2.F(e_);
                }
                return ka.r_2.a;
            }
            default: {
                xa.c_2 callback = (xa.c_2) this.payload;
                v0.b1_2 state = this.pausedState;
                v0.v0_2 state2 = this.pausedValue;
                v0.b1_2 state3 = this.trackState;
                v0.v0_2 state4 = this.trackValue;
                // startRound comes before resumePlayback here as in the other branches, and
                // handleRetryResult runs last.
                PlayerScreenKt.startRound(state, state2, state3, state4);
                v0.b1_2 state5 = this.volumeState;
                v0.v0_2 state6 = this.volumeValue;
                Media3PlaybackSession session2 = this.trackList;
                PlayerScreenKt.resumePlayback(state5, state6, session2, this.subtitleValue,
                        this.speedState, this.speedValue, false);
                v0.v0_2 state7 = this.modeState;
                v0.b1_2 state8 = this.trackState;
                // handleRetryResult gets trackValue fourth and trackState fifth, the same objects
                // startRound got, with selectionState and false last.
                PlayerScreenKt.handleRetryResult(session2, callback, state7, state4, state8,
                        this.selectionState, false);
                return ka.r_2.a;
            }
        }
    }
}

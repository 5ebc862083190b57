/*
 * Holds one of two fixed sequences of PlayerScreenKt calls over shared MutableState and
 * MutableIntState holders and a Media3PlaybackSession, picked by which constructor ran. With
 * switchId 0, invoke runs startRound, then resumePlayback with false, and then, only when an
 * onDispose action exists, resets the session, sets flagState to true and runs the action. With
 * switchId 1, the same fields take other roles: invoke seeks, clears the pending slot, resumes
 * with true and starts a round.
 */
package app.player;

import app.ui.resources.Unit;
import playback.Media3PlaybackSession;
import v0.MutableIntState;
import v0.MutableState;
import xa.Function0;

public final class PlayerDisposeEffect implements Function0 {
    public final int switchId;
    public final Media3PlaybackSession playerState;
    public final MutableIntState primaryIndex;
    public final MutableState primaryState;
    public final MutableState pendingState;
    public final MutableIntState pendingIndex;
    public final MutableIntState resumeIndex;
    public final MutableState resumeState;
    public final MutableIntState roundIndex;
    public final MutableState roundState;
    public final MutableState roundResult;
    /**
     * Typed Object because it holds a Function0 when switchId is 0 and a v0.c1_2 when switchId is
     * 1. invoke casts it by switchId.
     */
    public final Object onDispose;
    /**
     * Declared as MutableState, but the second constructor stores a MutableIntState here, which
     * invoke casts back in that branch.
     */
    public final MutableState flagState;

    public PlayerDisposeEffect(
            Function0 onDispose,
            MutableIntState primaryIndex,
            MutableState primaryState,
            MutableIntState pendingIndex,
            MutableState pendingState,
            MutableIntState resumeIndex,
            MutableState resumeState,
            Media3PlaybackSession playerState,
            MutableState roundState,
            MutableIntState roundIndex,
            MutableState roundResult,
            MutableState flagState) {
        this.switchId = 0;
        this.onDispose = onDispose;
        this.primaryIndex = primaryIndex;
        this.primaryState = primaryState;
        this.pendingIndex = pendingIndex;
        this.pendingState = pendingState;
        this.resumeIndex = resumeIndex;
        this.resumeState = resumeState;
        this.playerState = playerState;
        this.roundState = roundState;
        this.roundIndex = roundIndex;
        this.roundResult = roundResult;
        this.flagState = flagState;
    }

    /**
     * The argument order differs from the first constructor, and several fields receive holders
     * that invoke uses in other roles. The pending seek goes into onDispose and flagIndex goes
     * into flagState.
     */
    public PlayerDisposeEffect(
            Media3PlaybackSession playerState,
            MutableIntState primaryIndex,
            MutableState primaryState,
            v0.c1_2 pendingSeek,
            MutableState pendingState,
            MutableIntState pendingIndex,
            MutableIntState resumeIndex,
            MutableState resumeState,
            MutableIntState roundIndex,
            MutableState roundState,
            MutableIntState flagIndex,
            MutableState roundResult) {
        this.switchId = 1;
        this.playerState = playerState;
        this.primaryIndex = primaryIndex;
        this.primaryState = primaryState;
        this.onDispose = pendingSeek;
        this.pendingState = pendingState;
        this.pendingIndex = pendingIndex;
        this.resumeIndex = resumeIndex;
        this.resumeState = resumeState;
        this.roundIndex = roundIndex;
        this.roundState = roundState;
        this.flagState = flagIndex;
        this.roundResult = roundResult;
    }

    @Override
    public final Object invoke() {
        switch (this.switchId) {
            case 0:
                Function0 action = (Function0) this.onDispose;
                PlayerScreenKt.startRound(this.primaryIndex, this.primaryState, this.pendingIndex, this.pendingState);
                PlayerScreenKt.resumePlayback(this.resumeIndex, this.resumeState, this.playerState, this.roundState, this.roundIndex, this.roundResult, false);
                // A null onDispose skips all three steps, so the session is not reset and
                // flagState keeps its value.
                if (action != null) {
                    // The session is reset and flagState set to true before the action runs, so
                    // the action already sees both changes.
                    this.playerState.resetSession();
                    this.flagState.setValue(Boolean.TRUE);
                    action.invoke();
                }
                return Unit.INSTANCE;
            default:
                v0.c1_2 pendingSeek = (v0.c1_2) this.onDispose;
                MutableIntState flagIndex = (MutableIntState) this.flagState;
                // The seek runs before pendingState is set to null and pendingIndex to 0.
                PlayerScreenKt.seekToPending(this.playerState, this.primaryIndex, this.primaryState, pendingSeek);
                MutableState mutableState = this.pendingState;
                mutableState.setValue(null);
                MutableIntState pendingIndex = this.pendingIndex;
                pendingIndex.setIntValue(0);
                // The just-cleared pendingState is passed as the second argument, and the primary
                // and resume holders fill the other slots, unlike branch 0, which passes false.
                PlayerScreenKt.resumePlayback(this.primaryIndex, mutableState, this.playerState, this.primaryState, this.resumeIndex, this.resumeState, true);
                // The round holders and the MutableIntState cast from flagState start a new round
                // after playback resumes.
                PlayerScreenKt.startRound(this.roundIndex, this.roundState, flagIndex, this.roundResult);
                return Unit.INSTANCE;
        }
    }
}

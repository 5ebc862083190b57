/*
 * Runs one step of PlayerScreenKt.scheduleRetryDelay over the captured player and states. The
 * direction is +1 when index is 0 and -1 for any other index. The class keeps no state of its own:
 * every field is set once in the constructor and passed straight through on each run.
 */
package app.player;

import playback.Media3PlaybackSession;
import app.ui.resources.Unit;
import functions.Action;
import runtime.Clock;
import runtime.IntState;
import runtime.MutableState;

public final class StepAction implements Action {
    public final IntState duration;
    public final MutableState durationSetter;
    public final IntState mute;
    public final MutableState muteSetter;
    public final IntState repeatMode;
    public final Clock shuffleMode;
    public final Media3PlaybackSession player;
    public final IntState title;
    public final MutableState titleSetter;
    public final Clock clock;
    public final MutableState volume;
    public final IntState volumeSetter;
    public final MutableState speed;
    public final MutableState position;
    public final int index;

    @Override
    public Object run() {
        switch (this.index) {
            case 0:
                // Example: a StepAction built with index 0 calls with 1, while one built with
                // index 1 or 2 calls with -1.
                PlayerScreenKt.scheduleRetryDelay(this.volume, this.volumeSetter, this.speed, this.player, this.position, this.duration, this.durationSetter, this.mute, this.muteSetter, this.title, this.titleSetter, this.repeatMode, this.shuffleMode, this.clock, 1);
                break;
            default:
                PlayerScreenKt.scheduleRetryDelay(this.volume, this.volumeSetter, this.speed, this.player, this.position, this.duration, this.durationSetter, this.mute, this.muteSetter, this.title, this.titleSetter, this.repeatMode, this.shuffleMode, this.clock, -1);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Arguments are forwarded to scheduleRetryDelay in the order received here, so any change to
     * this parameter order must be matched in both calls in run. The two Clock arguments land in
     * shuffleMode and clock, in that order.
     */
    public StepAction(MutableState mutableState, IntState intState, MutableState mutableState2, Media3PlaybackSession media3PlaybackSession, MutableState mutableState3, IntState intState2, MutableState mutableState4, IntState intState3,
            MutableState mutableState5, IntState intState4, MutableState mutableState6, IntState intState5, Clock clock, Clock clock2, int index) {
        this.volume = mutableState;
        this.volumeSetter = intState;
        this.speed = mutableState2;
        this.player = media3PlaybackSession;
        this.position = mutableState3;
        this.duration = intState2;
        this.durationSetter = mutableState4;
        this.mute = intState3;
        this.muteSetter = mutableState5;
        this.title = intState4;
        this.titleSetter = mutableState6;
        this.repeatMode = intState5;
        this.shuffleMode = clock;
        this.clock = clock2;
        this.index = index;
    }
}

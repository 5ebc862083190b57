/*
 * Defers one call of a stored three-argument callback with the stored movie and 0L as the second
 * argument. switchId picks the boolean third argument.
 */
package app.player;

import app.db.MovieEntity;
import app.ui.resources.Unit;
import xa.Function0;
import kotlin.jvm.functions.Function3;

public final class SeekToStartAction implements Function0 {
    public final int switchId;
    public final Function3 onPlay;
    public final MovieEntity movie;

    public SeekToStartAction(Function3 onPlay, MovieEntity movie, int switchId) {
        this.switchId = switchId;
        this.onPlay = onPlay;
        this.movie = movie;
    }

    @Override
    public final Object invoke() {
        return switch (this.switchId) {
            case 0 -> {
                // switchId 0, and any value other than 1 in the default branch, passes true.
                this.onPlay.invoke(this.movie, 0L, true);
                yield Unit.INSTANCE;
            }
            case 1 -> {
                // Only switchId 1 passes false.
                this.onPlay.invoke(this.movie, 0L, false);
                yield Unit.INSTANCE;
            }
            default -> {
                this.onPlay.invoke(this.movie, 0L, true);
                yield Unit.INSTANCE;
            }
        };
    }
}

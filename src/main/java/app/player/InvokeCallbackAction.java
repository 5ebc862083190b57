/*
 * Defers one call of the stored Function1 on the stored PlaybackProgressEntity and returns Unit.
 * Both switchId branches make the same call, so the selector never changes the result.
 */
package app.player;

import app.db.PlaybackProgressEntity;
import app.ui.resources.Unit;
import xa.Function0;
import kotlin.jvm.functions.Function1;

public final class InvokeCallbackAction implements Function0 {
    public final int switchId;
    public final Function1 callback;
    public final PlaybackProgressEntity progress;

    public InvokeCallbackAction(Function1 callback, PlaybackProgressEntity progress, int switchId) {
        this.switchId = switchId;
        this.callback = callback;
        this.progress = progress;
    }

    @Override
    public final Object invoke() {
        return switch (this.switchId) {
            case 0 -> {
                // Every invoke repeats the call with the same progress object.
                this.callback.invoke(this.progress);
                yield Unit.INSTANCE;
            }
            default -> {
                this.callback.invoke(this.progress);
                yield Unit.INSTANCE;
            }
        };
    }
}

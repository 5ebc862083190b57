/*
 * Defers one call of a Function1 on a stored AudioTrack. Whatever caseIndex holds, invoking passes
 * argument to consumer and then returns Unit.INSTANCE.
 */
package app.ui2;

import app.ui.resources.Unit;

public final class ConsumerAction implements function.Action {
    public final int caseIndex;
    public final function.Function1 consumer;
    public final playback.AudioTrack argument;

    public ConsumerAction(function.Function1 consumer, playback.AudioTrack value1, int value2) {
        this.caseIndex = value2;
        this.consumer = consumer;
        this.argument = value1;
    }

    @Override
    public final Object invoke() {
        // All four branches are identical, so caseIndex does not change the result.
        switch (this.caseIndex) {
            case 0:
                this.consumer.invoke(this.argument);
                break;
            case 1:
                this.consumer.invoke(this.argument);
                break;
            case 2:
                this.consumer.invoke(this.argument);
                break;
            default:
                this.consumer.invoke(this.argument);
                break;
        }
        return Unit.INSTANCE;
    }
}

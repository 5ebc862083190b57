package app.ui.runtime;

import calls.HttpCall;

/** R8's merged completion handlers; kind 3 cancels an HTTP call when its job completes. */
public final class CallbackWrapper implements kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> {
    public final int kind;
    public final Object target;

    public CallbackWrapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public kotlin.Unit invoke(Throwable cause) {
        ((HttpCall) target).cancel();
        return kotlin.Unit.INSTANCE;
    }
}

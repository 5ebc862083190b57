// Stand-in: R8 lambda class under its name; kind 17 is the withFrameNanos callback of a one-frame wait (it does nothing with
// the frame time), as ReleaseCacheCoroutine and ActionDispatcher await a frame.
package app.ui.runtime;

public final class s1_2 implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;

    public s1_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object frameTimeNanos) {
        if (kind != 17) throw new kotlin.NoWhenBranchMatchedException();
        return kotlin.Unit.INSTANCE;
    }
}

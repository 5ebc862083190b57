// Stand-in: the suspend block TaskDispatcher kind 7 launches (library code, R8-merged; its body is in no file and no file builds kind 7): a shape that refuses to run.
package app.ui.actions;

public final class CachedPoster implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Analytics state;

    public CachedPoster(Analytics state, kotlin.coroutines.Continuation completion) { this.state = state; }

    @Override
    public Object invoke(Object scope, Object completion) { throw new UnsupportedOperationException("TaskDispatcher kind 7's block: its body is in no file"); }
}

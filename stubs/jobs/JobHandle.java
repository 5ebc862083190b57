// Stand-in: kotlinx.coroutines.JobImpl under an invented name: a new job, child of parent.
package jobs;

public final class JobHandle extends gb.h1_2 {
    public JobHandle(kotlinx.coroutines.Job parent) {
        super(parent);
    }

    /** invokeOnCompletion(handler) (app.catalog3.CatalogClient). */
    public final kotlinx.coroutines.DisposableHandle addCompletionHandler(kotlin.jvm.functions.Function1<? super Throwable, kotlin.Unit> handler) { return invokeOnCompletion(handler); }
}

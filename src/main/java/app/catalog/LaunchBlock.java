// SourceLoaderJob kind 1's two launched jobs (kinds 1 and 2 over a SourceRepo and an Updater). Their body is in no
// file and no served library, and nothing builds SourceLoaderJob kind 1, so running one says so.
package app.catalog;

public final class LaunchBlock implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int kind;

    public LaunchBlock(app.repo.SourceRepo repo, Updater updater, kotlin.coroutines.Continuation<?> completion, int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        throw new UnsupportedOperationException("LaunchBlock kind " + kind + ": its body is in no file");
    }
}

// Stand-in: R8's lambda class of Function0 bodies chosen by kind; kind 12 is the default of app.painter.CacheHolder's
// composition local (coil-compose's LocalImageLoader: `{ null }`, no image loader until one is provided).
package app.ui.actions;

public final class IndexedLambda implements xa.a_2 {
    public final int kind;

    public IndexedLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object c() {
        return null;
    }
}

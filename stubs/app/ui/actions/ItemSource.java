// Stand-in: Compose foundation's LazyListItemProviderImpl (internal) under the name the files use, a shape: what it is built from (TaskDispatcher kind 0).
package app.ui.actions;

public final class ItemSource {
    public final Analytics state;
    public final LazyListScope content;
    public final LazyItemScope itemScope;
    public final app.pipeline.RequestBody keyIndexMap;

    public ItemSource(Analytics state, LazyListScope content, LazyItemScope itemScope, app.pipeline.RequestBody keyIndexMap) {
        this.state = state; this.content = content; this.itemScope = itemScope; this.keyIndexMap = keyIndexMap;
    }
}

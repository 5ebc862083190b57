// Stand-in: Compose foundation's NearestRangeKeyIndexMap (internal) under the name the files use, a shape: the range and content it maps (TaskDispatcher kind 0).
package app.pipeline;

public final class RequestBody {
    public final app.session.Session range;
    public final app.ui.actions.LazyListScope content;

    public RequestBody(app.session.Session range, app.ui.actions.LazyListScope content) { this.range = range; this.content = content; }
}

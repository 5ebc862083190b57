// Stand-in: foundation's NestedPrefetchScope under an invented name, with the prefetch strategy's nested item count (limit,
// -1 = unspecified) as LazyListPrefetchStrategy.onNestedPrefetch reads it; add = schedulePrefetch.
package app.pipeline;

import androidx.compose.foundation.lazy.layout.NestedPrefetchScope;

public final class MovieRow {
    public final NestedPrefetchScope scope;
    public final int limit;

    public MovieRow(NestedPrefetchScope scope, int limit) {
        this.scope = scope;
        this.limit = limit;
    }

    public void add(int index) {
        scope.schedulePrefetch(index);
    }
}

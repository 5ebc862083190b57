// Stand-in: compose foundation's LazyListScope under an invented name (the LazyRow body's receiver): holds the b0.i wrapper of the real
// one; items hands on to it.
package lazy;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ItemListScope {
    public final b0.i scope;

    public ItemListScope(b0.i scope) {
        this.scope = scope;
    }

    public void items(int count, Function1 key, Function1 contentType, Function4 content) {
        scope.items(count, key, contentType, content);
    }
}

// Stand-in: foundation LazyListScope as the list content sees it (q = items, p = item, also under their own names); item
// content gets a b0.c_2. Built from a content lambda, it is the list's interval content (a shape).
package b0;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public class i {
    public final LazyListScope s;

    public i(LazyListScope s) { this.s = s; this.content = null; }

    /** The list's interval content as foundation builds it from the content lambda (StateAccessor kind 17), a shape holding it. */
    public final Function1 content;

    public i(Function1 content) { this.s = null; this.content = content; }

    public final void q(int count, Function1 key, Function1 contentType, Function4 content) {
        s.items(count, key, contentType, (Function4<LazyItemScope, Integer, Composer, Integer, Unit>) (scope, index, c, changed) -> {
            content.invoke(new c_2(scope), index, c, changed);
            return Unit.INSTANCE;
        });
    }

    public final void items(int count, Function1 key, Function1 contentType, Function4 content) { q(count, key, contentType, content); }

    public final void item(Object key, Object contentType, Function3 content) { p(key, contentType, content); }

    public final void p(Object key, Object contentType, Function3 content) {
        s.item(key, contentType, (Function3<LazyItemScope, Composer, Integer, Unit>) (scope, c, changed) -> {
            content.invoke(new c_2(scope), c, changed);
            return Unit.INSTANCE;
        });
    }
}

// Stand-in: foundation LazyListItemInfo (an interface the library implements) under R8's name: a view with a = index.
package b0;

import androidx.compose.foundation.lazy.LazyListItemInfo;

public final class t_2 {
    public final LazyListItemInfo info;
    public final int a;

    public t_2(LazyListItemInfo info) {
        this.info = info;
        this.a = info.getIndex();
    }
}

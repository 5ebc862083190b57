// Stand-in: foundation LazyListStateKt.rememberLazyListState().
package b0;

import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Composer;

/**
 * Each call gives a new wrapper, not the library's one remembered object; equals compares the held
 * state.
 */
public final class d0_2 {
    public static a0_2 a(Composer c) { return new a0_2(LazyListStateKt.rememberLazyListState(0, 0, c, 0, 3)); }
}

// Stand-in: foundation's LazyColumn under a readable name: lazyList(modifier, state, contentPadding, verticalArrangement, ...,
// content, composer, changed, defaults); the arguments R8 left at their defaults are taken as such; the content sees a b0.i scope.
package lists;

public final class ListLayouts {
    public static void lazyList(androidx.compose.ui.Modifier modifier, b0.a0_2 state, androidx.compose.foundation.layout.PaddingValues padding,
            androidx.compose.foundation.layout.Arrangement.Vertical arrangement, Object horizontalAlignment, Object flingBehavior,
            boolean reverseLayout, Object overscroll, kotlin.jvm.functions.Function1 content, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        r4.i.a(modifier, state, padding, true, androidx.compose.foundation.gestures.ScrollableDefaults.INSTANCE.flingBehavior(composer, 0),
                true, null, null, arrangement, null, null, content, composer, 0, 0, 0);
    }
}

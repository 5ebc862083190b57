// Stand-in: kotlin CoroutineContext.plus under the R8 holder name GartatixApp calls (job + dispatcher).
package app.epg;

import kotlin.coroutines.CoroutineContext;

public final class AnimationHelper {
    public static CoroutineContext withDispatcher(CoroutineContext a, CoroutineContext b) {
        return a.plus(b);
    }
}

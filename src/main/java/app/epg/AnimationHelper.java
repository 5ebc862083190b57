package app.epg;

import kotlin.coroutines.CoroutineContext;

/**
 * The app's R8-merged holder of statics: the last playback error category (shown in diagnostics), and
 * kotlin CoroutineContext.plus as GartatixApp calls it (job + dispatcher).
 */
public final class AnimationHelper {
    public static volatile model.License license;

    public static CoroutineContext withDispatcher(CoroutineContext a, CoroutineContext b) {
        return a.plus(b);
    }

    public static int compareBooleans(boolean a, boolean b) {
        return Boolean.compare(a, b);
    }

    /** Kotlin's compareValues for ints (NumericStringComparator). */
    public static int compareInts(int a, int b) {
        return Integer.compare(a, b);
    }

    /** Kotlin's compareValues (the sync comparators). */
    public static <T extends Comparable<?>> int compareValues(T a, T b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }

    /** savedstate's missing-key error (navigation's restore, ActionHandler kind 0): always throws. */
    public static void throwMissing(String key) {
        throw new IllegalArgumentException("No valid saved state was found for the key '" + key + "'.");
    }
}

// Stand-in: R8-merged static holder (kotlin Result helpers over the app's own Failure copy, Guava Preconditions, compose-ui Rect) under the name the sources use.
package app.ui.resources;

import androidx.compose.ui.geometry.Rect;
import com.google.common.base.Preconditions;

public final class CoroutineUtils {
    private CoroutineUtils() {}

    /** Throws the failure's exception: the real Result.Failure or the app's own copy. */
    public static void throwOnFailure(Object result) {
        if (result instanceof Failure) throw CoroutineUtils.<RuntimeException>sneaky(((Failure) result).exception);
        kotlin.ResultKt.throwOnFailure(result);
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E sneaky(Throwable t) throws E {
        throw (E) t;
    }

    /** runCatching's failure value; its callers test for the app's own Failure. */
    public static Object createFailure(Throwable exception) { return new Failure(exception); }

    /** A runCatching whose failure value is dropped. */
    public static Object reportError(Throwable exception) { return new Failure(exception); }

    /** A runCatching whose failure value is dropped. */
    public static Object logThrowable(Throwable exception) { return new Failure(exception); }

    public static int checkElementIndex(int index, int size) { return Preconditions.checkElementIndex(index, size); }

    public static void require(boolean expression) { Preconditions.checkArgument(expression); }

    /** Rect(offset, size) from packed Offset and Size values. */
    @SuppressWarnings("unchecked")
    public static <T> T rectOf(long offset, long size) {
        float x = Float.intBitsToFloat((int) (offset >> 32)), y = Float.intBitsToFloat((int) offset);
        return (T) new Rect(x, y, x + Float.intBitsToFloat((int) (size >> 32)), y + Float.intBitsToFloat((int) size));
    }

    /** Rect(offset, size), as {@link #rectOf}. */
    public static <T> T bounds(long offset, long size) { return rectOf(offset, size); }
}

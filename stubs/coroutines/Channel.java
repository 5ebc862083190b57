// Stand-in: kotlinx.coroutines.CoroutineExceptionHandler under an invented name (is-a the real type); implementers write handle(exception, context) = handleException.
package coroutines;

import kotlin.coroutines.CoroutineContext;

public interface Channel extends kotlinx.coroutines.CoroutineExceptionHandler {
    void handle(Throwable exception, context.CommandContext context) throws Exception;

    @Override
    default void handleException(CoroutineContext ctx, Throwable exception) {
        try {
            handle(exception, context.CommandContext.wrap(ctx));
        } catch (Exception e) {
            Channel.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    static <E extends Throwable> void rethrow(Throwable e) throws E {
        throw (E) e;
    }
}

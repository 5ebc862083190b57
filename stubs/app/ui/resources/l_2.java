// Stand-in: kotlin.Result.exceptionOrNull under the name the sources use (the real failure or the app's own copy).
package app.ui.resources;

public final class l_2 {
    private l_2() {}

    public static Throwable a(Object result) {
        if (result instanceof Failure) return ((Failure) result).exception;
        return ka.l_2.a(result);
    }
}

// Stand-in: kotlin.Result.exceptionOrNull under the name the sources use (the real failure or the app's own copy).
package app.ui.resources;

public final class ResultValues {
    private ResultValues() {}

    public static Throwable errorOf(Object result) { return l_2.a(result); }
}

// Stand-in: kotlin.ResultKt.createFailure under the name the sources use; the failure is the app's own copy (Failure), which its callers test for.
package app.ui.resources;

public final class Results {
    private Results() {}

    public static Object createFailure(Throwable exception) { return new Failure(exception); }
}

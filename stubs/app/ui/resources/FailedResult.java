// Stand-in: kotlin.Result.Failure under the name the sources test with instanceof; the app's own copy app.ui.resources.Failure extends it.
package app.ui.resources;

public abstract class FailedResult {
}

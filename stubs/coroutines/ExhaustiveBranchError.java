// Stand-in: kotlin.NoWhenBranchMatchedException under an invented name (R8's merged constructor takes a class id).
package coroutines;

public final class ExhaustiveBranchError extends kotlin.NoWhenBranchMatchedException {
    public ExhaustiveBranchError(int id) {
    }
}

// Stand-in: kotlin.NoWhenBranchMatchedException under an invented name (R8's merged constructor takes a class id).
package app.coroutines;

public final class NoMatchingBranchException extends kotlin.NoWhenBranchMatchedException {
    public NoMatchingBranchException(int id) {
    }
}

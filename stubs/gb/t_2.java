// Stand-in: kotlin.NoWhenBranchMatchedException under an R8 name (R8's merged constructor takes a class id).
package gb;

public final class t_2 extends kotlin.NoWhenBranchMatchedException {
    public t_2(int id) {
    }
}

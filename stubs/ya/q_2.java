// Stand-in: kotlin.jvm.internal.Ref (int element) under the name the sources use; only project code touches it.
package ya;

public class q_2 {
    public int L;

    public q_2() {}

    /** R8 merge id; ignored. */
    public q_2(int id) {}
}

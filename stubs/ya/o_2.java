// Stand-in: kotlin.jvm.internal.Ref (boolean element) under the name the sources use; only project code touches it.
package ya;

public class o_2 {
    public boolean L;

    public o_2() {}

    /** R8 merge id; ignored. */
    public o_2(int id) {}
}

// Stand-in: kotlin.jvm.internal.Ref (long element) under the name the sources use; only project code touches it.
package ya;

public class r_2 {
    public long L;

    public r_2() {}

    /** R8 merge id; ignored. */
    public r_2(int id) {}
}

// Stand-in: kotlin.jvm.internal.Ref (float element) under the name the sources use; only project code touches it.
package ya;

public class p_2 {
    public float L;

    public p_2() {}

    /** R8 merge id; ignored. */
    public p_2(int id) {}
}

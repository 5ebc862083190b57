// Stand-in: kotlin.jvm.internal.Ref (Object element) under the name the sources use; only project code touches it.
package ya;

public class s_2 {
    public Object L;

    public s_2() {}

    /** R8 merge id; ignored. */
    public s_2(int id) {}
}

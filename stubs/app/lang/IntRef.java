// Stand-in: kotlin.jvm.internal.Ref (int element) under the name the sources use; only project code touches it.
package app.lang;

public class IntRef {
    public int L;

    public IntRef() {}

    /** R8 merge id; ignored. */
    public IntRef(int id) {}
}

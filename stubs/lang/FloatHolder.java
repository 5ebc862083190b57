// Stand-in: kotlin.jvm.internal.Ref (float element) under the name the sources use; only project code touches it.
package lang;

public class FloatHolder {
    public float value;
}

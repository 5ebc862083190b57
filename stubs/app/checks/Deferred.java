// Stand-in: kotlin.jvm.internal.Ref (Object element) under the name the sources use; only project code touches it.
package app.checks;

public class Deferred {
    public Object value;
}

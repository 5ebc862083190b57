// Stand-in: kotlin.jvm.internal.Ref (Object element) under the name the sources use; only project code touches it.
package internal;

public class DeferredResult {
    public Object value;
}

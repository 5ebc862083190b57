// Stand-in: kotlin.jvm.internal.Ref (boolean element) under the name the sources use; only project code touches it.
package internal;

public class FlagHolder {
    public boolean value;
}

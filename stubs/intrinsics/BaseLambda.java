// Stand-in: kotlin.jvm.internal.Lambda (is-a the real class).
package intrinsics;

public abstract class BaseLambda extends kotlin.jvm.internal.Lambda<Object> {
    public BaseLambda(int arity) {
        super(arity);
    }
}

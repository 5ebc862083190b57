// Stand-in: kotlin.jvm.internal.Lambda (is-a the real class).
package ya;

public abstract class Lambda extends kotlin.jvm.internal.Lambda<Object> {
    public Lambda(int arity) {
        super(arity);
    }
}

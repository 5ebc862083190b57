package app.labels;

/**
 * A nav item's semantics (no body in the sources): kind 22 sets the content description to the item's label.
 */
public final class SemanticsLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final String label;
    public final int kind;

    public SemanticsLambda(String label, int kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        if (receiver instanceof u2.w && label != null) {
            u2.u_2.b((u2.w) receiver, label);
        }
        return kotlin.Unit.INSTANCE;
    }
}

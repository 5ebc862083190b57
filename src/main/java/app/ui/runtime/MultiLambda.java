package app.ui.runtime;

/** The name some callers give r.q1_2 (lambdas merged by kind). */
public final class MultiLambda extends r.q1_2 {
    public MultiLambda(int kind, Object first, Object second) {
        super(kind, first, second);
    }
}

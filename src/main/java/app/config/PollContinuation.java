package app.config;

/**
 * Keeps the result and label for a resumption of ManagedSourceSync.createSource. r stores the
 * result, sets the top bit of label, and re-enters createSource with null arguments and this
 * object.
 */
public final class PollContinuation extends qa.c_2 {
    public Object result;
    public int label;
    public final ManagedSourceSync this$0;

    public PollContinuation(ManagedSourceSync managedSourceSync, qa.c_2 completion) {
        super(completion);
        this.this$0 = managedSourceSync;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.createSource(null, null, this);
    }
}

/*
 * Keeps two values and an int for LockedRunner.runLocked across a suspension. r stores the resumed
 * value, sets the sign bit of label and calls runLocked again with this frame.
 */
package app.sync4;

public final class SnapshotLoadContinuation extends qa.c_2 {
    public qa.j_2 L$0;
    public ob.a_2 L$1;
    public int I$0;
    public Object result;
    public int label;
    public final LockedRunner this$0;

    public SnapshotLoadContinuation(LockedRunner lockedRunner, qa.c_2 continuation) {
        super(continuation);
        this.this$0 = lockedRunner;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runLocked(null, this);
    }
}

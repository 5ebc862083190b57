/*
 * Holds one string and one flag for SourceHealthCache.refresh across a suspension. r stores the
 * resumed value, marks label and re-enters refresh with this frame.
 */
package app.sync4;

public final class FlaggedStageContinuation extends qa.c_2 {
    public String L$0;
    public boolean Z$0;
    public Object result;
    public int label;
    public final SourceHealthCache this$0;

    public FlaggedStageContinuation(SourceHealthCache sourceHealthCache, qa.c_2 continuation) {
        super(continuation);
        this.this$0 = sourceHealthCache;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refresh(null, null, false, this);
    }
}

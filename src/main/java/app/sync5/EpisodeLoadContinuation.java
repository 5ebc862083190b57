/*
 * Keeps a NormalizedHierarchy across suspensions of XtreamParser.writeSeriesDetail. r stores the
 * resume value and re-enters the method with null arguments, 0L and this object.
 */
package app.sync5;

// Saved state of a suspended XtreamParser.writeSeriesDetail call.
public final class EpisodeLoadContinuation extends qa.c_2 {
    public NormalizedHierarchy hierarchy;
    public Object result;
    public int state;
    public final XtreamParser this$0;

    public EpisodeLoadContinuation(XtreamParser xtreamParser, qa.c_2 continuation) {
        super(continuation);
        this.this$0 = xtreamParser;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets the sign bit and leaves the low 31 bits as they were.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.writeSeriesDetail(null, null, 0L, null, this);
    }
}

/*
 * Holds result and label for SeriesDeepIndexResumer.resolveSources; r stores the result, sets
 * label's sign bit and calls resolveSources again with this.
 */
package app.sync4;

public final class ImportResumeU extends qa.c_2 {
    public Object result;
    public int label;

    public ImportResumeU(oa.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SeriesDeepIndexResumer.resolveSources(null, null, this);
    }
}

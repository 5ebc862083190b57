/*
 * Holds result and label for NativeVodMetadataEnricher.fetchEndpoints; r stores the result, sets
 * label's sign bit and calls fetchEndpoints again with this object.
 */
package app.sync4;

public final class ImportResumeC extends qa.c_2 {
    public Object result;
    public int label;

    public ImportResumeC(oa.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return NativeVodMetadataEnricher.INSTANCE.fetchEndpoints(null, null, this);
    }
}

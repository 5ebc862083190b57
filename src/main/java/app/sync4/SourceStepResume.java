/*
 * Keeps one saved string, result and label for requestInfo on the captured enricher; r stores the
 * result, sets label's sign bit and calls requestInfo on it again, passing this.
 */
package app.sync4;

public final class SourceStepResume extends qa.c_2 {
    public String L$0;
    public Object result;
    public int label;
    public final NativeVodMetadataEnricher this$0;

    public SourceStepResume(NativeVodMetadataEnricher nativeVodMetadataEnricher, qa.c_2 continuation) {
        super(continuation);
        this.this$0 = nativeVodMetadataEnricher;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.requestInfo(null, null, null, this);
    }
}

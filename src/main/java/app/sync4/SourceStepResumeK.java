/*
 * Keeps result and label for resolveStreamUrl on the captured NativeVodMetadataEnricher; r stores
 * the result, sets label's sign bit and calls resolveStreamUrl on it again, passing this.
 */
package app.sync4;

public final class SourceStepResumeK extends qa.c_2 {
    public Object result;
    public int label;
    public final NativeVodMetadataEnricher this$0;

    public SourceStepResumeK(NativeVodMetadataEnricher nativeVodMetadataEnricher, qa.c_2 continuation) {
        super(continuation);
        this.this$0 = nativeVodMetadataEnricher;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resolveStreamUrl(null, null, this);
    }
}

// Stand-in: Media3 MediaChunkIterator under an invented package (as AppUtils implements it: EmptyMediaChunkIterator's copy).
package i5;

public interface MediaChunkIterator {
    boolean next();

    long getChunkStartTimeUs();

    long getChunkEndTimeUs();
}

// Stand-in: Media3 SampleStream under an invented package (as AppUtils implements it: Media3's EmptySampleStream copy).
package h5;

public interface SampleStream {
    boolean isReady();

    void maybeThrowError() throws java.io.IOException;

    int readData(wd.FormatHolder formatHolder, w4.DecoderInputBuffer buffer, int readFlags);

    int skipData(long positionUs);
}

// Stand-in: Media3 DecoderCounters under its R8 name, read from the real counters when asked (x4.z_2.c0()):
// e renderedOutputBufferCount, g droppedBufferCount, k totalVideoFrameProcessingOffsetUs, l videoFrameProcessingOffsetCount.
package x4;

import androidx.media3.exoplayer.DecoderCounters;

public final class c_2 {
    public final int e, g, l;
    public final long k;

    public c_2(DecoderCounters counters) {
        counters.ensureUpdated();
        e = counters.renderedOutputBufferCount;
        g = counters.droppedBufferCount;
        k = counters.totalVideoFrameProcessingOffsetUs;
        l = counters.videoFrameProcessingOffsetCount;
    }
}

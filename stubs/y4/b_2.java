// Stand-in: Media3 AnalyticsListener with the R8 callback names: d/n video/audio decoder initialized, h/j audio/video input format,
// g bandwidth estimate, e dropped video frames, i video frame processing offset (e/i by their parameter types: a guess).
package y4;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public interface b_2 extends AnalyticsListener {
    default void d(a_2 eventTime, String decoderName, long initializationDurationMs) {}

    default void n(a_2 eventTime, String decoderName, long initializationDurationMs) {}

    default void h(a_2 eventTime, q4.r_2 format) {}

    default void j(a_2 eventTime, q4.r_2 format) {}

    default void g(a_2 eventTime, int totalLoadTimeMs, long totalBytesLoaded, long bitrateEstimate) {}

    default void e(a_2 eventTime, int droppedFrames) {}

    default void i(a_2 eventTime, long totalProcessingOffsetUs) {}

    /**
     * Only the duration reaches d; Media3's initializedTimestampMs is dropped here, as is the
     * DecoderReuseEvaluation of the two format callbacks below.
     */
    @Override default void onVideoDecoderInitialized(EventTime t, String name, long initializedTimestampMs, long durationMs) { d(new a_2(t), name, durationMs); }

    @Override default void onAudioDecoderInitialized(EventTime t, String name, long initializedTimestampMs, long durationMs) { n(new a_2(t), name, durationMs); }

    @Override default void onAudioInputFormatChanged(EventTime t, Format format, DecoderReuseEvaluation evaluation) { h(new a_2(t), new q4.r_2(format)); }

    @Override default void onVideoInputFormatChanged(EventTime t, Format format, DecoderReuseEvaluation evaluation) { j(new a_2(t), new q4.r_2(format)); }

    @Override default void onBandwidthEstimate(EventTime t, int loadTimeMs, long bytesLoaded, long bitrateEstimate) { g(new a_2(t), loadTimeMs, bytesLoaded, bitrateEstimate); }

    /**
     * elapsedMs is dropped, and frameCount at the offset callback below, so e and i each get one
     * number.
     */
    @Override default void onDroppedVideoFrames(EventTime t, int droppedFrames, long elapsedMs) { e(new a_2(t), droppedFrames); }

    @Override default void onVideoFrameProcessingOffset(EventTime t, long totalProcessingOffsetUs, int frameCount) { i(new a_2(t), totalProcessingOffsetUs); }
}

/*
 * Copies decoder and format callbacks into the fields of one shared Media3PlaybackSession. Decoder
 * names go to the video or audio codec field and are logged with their init time. Format callbacks
 * fill the mime, size, rate and channel fields, and the other callbacks update counters and the
 * bitrate value.
 */
package playback;

import app.log.RedactingLog;

public final class DecoderEventListener implements y4.b_2 {
    public final Media3PlaybackSession session;

    public DecoderEventListener(Media3PlaybackSession media3PlaybackSession) {
        this.session = media3PlaybackSession;
    }

    @Override // y4.b_2
    public final void d(y4.a_2 eventTime, String decoderName, long initializationDurationMs) {
        ya.j_2.e("decoderName", decoderName);
        this.session.videoCodec = decoderName;
        RedactingLog.logInfo("Video decoder=" + decoderName + " initMs=" + initializationDurationMs);
    }

    @Override // y4.b_2
    public final void e(y4.a_2 a_2Var, int i) {
        this.session.rebufferCount.addAndGet(i);
    }

    @Override // y4.b_2
    public final void g(y4.a_2 eventTime, int totalLoadTimeMs, long totalBytesLoaded, long bitrateEstimate) {
        // This overwrites rather than adds: each callback replaces the stored value with the
        // latest estimate, and the load time and byte total are dropped.
        this.session.bitrateSum = bitrateEstimate;
    }

    @Override // y4.b_2
    public final void h(y4.a_2 eventTime, q4.r_2 format) {
        ya.j_2.e("format", format);
        Media3PlaybackSession media3PlaybackSession = this.session;
        // PlayerEventListener.E also writes these three audio fields when it sees a selected audio
        // track, so whichever callback runs last wins.
        media3PlaybackSession.audioMimeType = format.o;
        media3PlaybackSession.audioChannelCount = format.G;
        media3PlaybackSession.audioSampleRate = format.H;
    }

    @Override // y4.b_2
    public final void i(y4.a_2 a_2Var, long j) {
        Media3PlaybackSession media3PlaybackSession = this.session;
        // Every call bumps seekCount by one. The value j is added to droppedFrameCount only when
        // it is positive.
        media3PlaybackSession.seekCount.incrementAndGet();
        if (j > 0) {
            media3PlaybackSession.droppedFrameCount.addAndGet(j);
        }
    }

    @Override // y4.b_2
    public final void j(y4.a_2 eventTime, q4.r_2 format) {
        ya.j_2.e("format", format);
        Media3PlaybackSession media3PlaybackSession = this.session;
        media3PlaybackSession.videoMimeType = format.o;
        media3PlaybackSession.videoWidth = format.v;
        media3PlaybackSession.videoHeight = format.w;
        media3PlaybackSession.videoFrameRate = format.z;
        int bitrate = format.j;
        // Zero or negative bitrates keep the last known bitrate.
        if (bitrate > 0) {
            media3PlaybackSession.videoBitrate = bitrate;
        }
    }

    @Override // y4.b_2
    public final void n(y4.a_2 eventTime, String decoderName, long initializationDurationMs) {
        ya.j_2.e("decoderName", decoderName);
        this.session.audioCodec = decoderName;
        RedactingLog.logInfo("Audio decoder=" + decoderName + " initMs=" + initializationDurationMs);
    }
}

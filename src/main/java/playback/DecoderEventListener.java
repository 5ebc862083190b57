package playback;

import app.log.RedactingLog;

/**
 * Forwards decoder and format callbacks into session counters and hints. Each callback overwrites
 * the previous value, except where a guard below keeps it.
 */
public final class DecoderEventListener implements y4.b_2 {
    public final Media3PlaybackSession session;

    public DecoderEventListener(Media3PlaybackSession media3PlaybackSession) {
        this.session = media3PlaybackSession;
    }

    @Override // y4.b_2
    public final void d(y4.a_2 a_2Var, String str, long j) {
        ya.j_2.e("decoderName", str);
        this.session.videoCodec = str;
        RedactingLog.logInfo("Video decoder=" + str + " initMs=" + j);
    }

    @Override // y4.b_2
    public final void e(y4.a_2 a_2Var, int i) {
        // Accumulates rather than replaces, so the count spans the whole session.
        this.session.rebufferCount.addAndGet(i);
    }

    @Override // y4.b_2
    public final void g(y4.a_2 a_2Var, int i, long j, long j2) {
        this.session.bitrateSum = j2;
    }

    @Override // y4.b_2
    public final void h(y4.a_2 a_2Var, q4.r_2 r_2Var) {
        ya.j_2.e("format", r_2Var);
        Media3PlaybackSession media3PlaybackSession = this.session;
        media3PlaybackSession.audioMimeType = r_2Var.o;
        media3PlaybackSession.audioChannelCount = r_2Var.G;
        media3PlaybackSession.audioSampleRate = r_2Var.H;
    }

    @Override // y4.b_2
    public final void i(y4.a_2 a_2Var, long j) {
        Media3PlaybackSession media3PlaybackSession = this.session;
        media3PlaybackSession.seekCount.incrementAndGet();
        // Non-positive values only count the event; they never reduce droppedFrameCount.
        if (j > 0) {
            media3PlaybackSession.droppedFrameCount.addAndGet(j);
        }
    }

    @Override // y4.b_2
    public final void j(y4.a_2 a_2Var, q4.r_2 r_2Var) {
        ya.j_2.e("format", r_2Var);
        Media3PlaybackSession media3PlaybackSession = this.session;
        media3PlaybackSession.videoMimeType = r_2Var.o;
        int i = r_2Var.v;
        media3PlaybackSession.videoWidth = i;
        int i2 = r_2Var.w;
        media3PlaybackSession.videoHeight = i2;
        float f = r_2Var.z;
        media3PlaybackSession.videoFrameRate = f;
        int i3 = r_2Var.j;
        // Zero or negative widths keep the last known width hint.
        if (i3 > 0) {
            media3PlaybackSession.videoBitrate = i3;
        }
    }

    @Override // y4.b_2
    public final void n(y4.a_2 a_2Var, String str, long j) {
        ya.j_2.e("decoderName", str);
        this.session.audioCodec = str;
        RedactingLog.logInfo("Audio decoder=" + str + " initMs=" + j);
    }
}

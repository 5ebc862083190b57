// Stand-in: Media3 SynchronousMediaCodecAdapter (its constructor is private) as AppUtils makes it: the started codec and
// its loudness controller.
package app.config;

import android.media.MediaCodec;

public final class SynchronousMediaCodecAdapter implements e5.MediaCodecAdapter {
    public final MediaCodec codec;
    public final app.util2.LoudnessCodecController loudnessCodecController;

    public SynchronousMediaCodecAdapter(MediaCodec codec, app.util2.LoudnessCodecController loudnessCodecController) {
        this.codec = codec;
        this.loudnessCodecController = loudnessCodecController;
    }
}

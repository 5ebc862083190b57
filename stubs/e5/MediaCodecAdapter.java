// Stand-in: Media3 MediaCodecAdapter as app/crypto/AppUtils implements its Factory (a copy of SynchronousMediaCodecAdapter.Factory);
// Configuration carries the real configuration's values.
package e5;

import java.io.IOException;

public interface MediaCodecAdapter {
    interface Factory {
        MediaCodecAdapter createAdapter(Configuration configuration) throws IOException;
    }

    final class Configuration {
        public final Object codecInfo, mediaFormat, surface, crypto, loudnessCodecController;

        public Configuration(androidx.media3.exoplayer.mediacodec.MediaCodecAdapter.Configuration c) {
            codecInfo = new MediaCodecInfo(c.codecInfo);
            mediaFormat = c.mediaFormat;
            surface = c.surface;
            crypto = c.crypto;
            loudnessCodecController = c.loudnessCodecController == null ? null
                    : new app.util2.LoudnessCodecController(c.loudnessCodecController);
        }
    }
}

// Stand-in: Media3 MediaCodecInfo under its R8 name; d = capabilities.
package e5;

import android.media.MediaCodecInfo.CodecCapabilities;
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;

public final class r_2 {
    public final MediaCodecInfo real;
    public final CodecCapabilities d;

    public r_2(MediaCodecInfo info) {
        real = info;
        d = info.capabilities;
    }
}

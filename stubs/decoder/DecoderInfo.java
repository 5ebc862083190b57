// Stand-in: media3 MediaCodecInfo (a holder of the real one): canDecode = isFormatSupported.
package decoder;

import android.content.Context;
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;

public final class DecoderInfo {
    public final MediaCodecInfo info;

    public DecoderInfo(MediaCodecInfo info) {
        this.info = info;
    }

    public boolean canDecode(Context context, media.MediaFormat format) throws MediaCodecUtil.DecoderQueryException {
        return info.isFormatSupported(format.format);
    }
}

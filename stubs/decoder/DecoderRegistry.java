// Stand-in: media3 MediaCodecUtil.getDecoderInfos under the name the sources use; each decoder comes back as a DecoderInfo.
package decoder;

import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;
import java.util.ArrayList;
import java.util.List;

public final class DecoderRegistry {
    private DecoderRegistry() {
    }

    public static List<DecoderInfo> getDecoderInfos(String mimeType, boolean secure, boolean tunneling) throws MediaCodecUtil.DecoderQueryException {
        List<DecoderInfo> out = new ArrayList<>();
        for (MediaCodecInfo info : MediaCodecUtil.getDecoderInfos(mimeType, secure, tunneling)) out.add(new DecoderInfo(info));
        return out;
    }
}

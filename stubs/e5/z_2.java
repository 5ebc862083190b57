// Stand-in: Media3 MediaCodecUtil under its R8 name; e = getDecoderInfos (as e5.r_2), c = getAlternativeCodecMimeType.
package e5;

import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;
import java.util.ArrayList;
import java.util.List;

public final class z_2 {
    public static List<r_2> e(String mimeType, boolean secure, boolean tunneling) throws x_2 {
        // Media3 returns one cached, unmodifiable list per key; this builds a fresh mutable list
        // on every call.
        ArrayList<r_2> infos = new ArrayList<>();
        try {
            for (MediaCodecInfo info : MediaCodecUtil.getDecoderInfos(mimeType, secure, tunneling)) infos.add(new r_2(info));
        } catch (MediaCodecUtil.DecoderQueryException e) {
            throw new x_2(e);
        }
        return infos;
    }

    public static String c(q4.r_2 format) { return MediaCodecUtil.getAlternativeCodecMimeType(format.real); }
}

// Stand-in: Media3 CryptoInfo under its R8 name; i = the framework MediaCodec.CryptoInfo.
package w4;

import android.media.MediaCodec;
import androidx.media3.decoder.CryptoInfo;

public final class b_2 {
    public final MediaCodec.CryptoInfo i;

    public b_2(CryptoInfo info) { i = info.getFrameworkCryptoInfo(); }
}

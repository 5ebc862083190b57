// Stand-in: Media3 Format under its R8 name, read from a real Format (or built by q_2): b label, d language, f roleFlags, j bitrate, k codecs, o sampleMimeType, r initializationData, v/w width/height, z frameRate, G channelCount, H sampleRate.
package q4;

import androidx.media3.common.Format;
import java.util.List;

public final class r_2 {
    public final Format real;
    public final String b, d, k, o;
    public final int f, j, v, w, G, H;
    public final float z;
    public final List<byte[]> r;

    public r_2(q_2 builder) { this(new Format.Builder().setSampleMimeType(builder.n).build()); }

    public r_2(Format format) {
        real = format;
        b = format.label;
        d = format.language;
        f = format.roleFlags;
        j = format.bitrate;
        k = format.codecs;
        o = format.sampleMimeType;
        r = format.initializationData;
        v = format.width;
        w = format.height;
        z = format.frameRate;
        G = format.channelCount;
        H = format.sampleRate;
    }
}

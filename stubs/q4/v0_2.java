// Stand-in: Media3 TrackGroup under its R8 name: c = type, d = formats (as r_2).
package q4;

import androidx.media3.common.TrackGroup;

public final class v0_2 {
    public final TrackGroup real;
    public final int c;
    public final r_2[] d;

    public v0_2(TrackGroup group) {
        real = group;
        c = group.type;
        d = new r_2[group.length];
        for (int i = 0; i < d.length; i++) d[i] = new r_2(group.getFormat(i));
    }
}

// Stand-in: Media3 Tracks.Group under its R8 name: a = length, b = mediaTrackGroup, d = track support, e = track selected; a(i) = isTrackSupported(i).
package q4;

import androidx.media3.common.Tracks;

public final class a1 {
    public final Tracks.Group real;
    public final int a;
    public final v0_2 b;
    public final int[] d;
    public final boolean[] e;

    public a1(Tracks.Group group) {
        real = group;
        a = group.length;
        b = new v0_2(group.getMediaTrackGroup());
        d = new int[a];
        e = new boolean[a];
        for (int i = 0; i < a; i++) {
            d[i] = group.getTrackSupport(i);
            e[i] = group.isTrackSelected(i);
        }
    }

    public boolean a(int index) { return real.isTrackSupported(index); }
}

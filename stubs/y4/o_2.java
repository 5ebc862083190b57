// Stand-in: Media3 PlayerId under its R8 name; c = UNSET (the only one Media3 1.8 has), a = name.
package y4;

import androidx.media3.exoplayer.analytics.PlayerId;

public final class o_2 {
    public static final o_2 c = new o_2(PlayerId.UNSET);
    public final String a;

    public o_2(PlayerId id) { a = id.name; }
}

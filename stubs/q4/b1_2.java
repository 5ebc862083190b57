// Stand-in: Media3 Tracks under its R8 name, read from a real Tracks: a = groups (a1), b = EMPTY.
package q4;

import androidx.media3.common.Tracks;
import java.util.ArrayList;

public final class b1_2 {
    public static final b1_2 b = new b1_2(Tracks.EMPTY);
    public final Tracks real;
    public final util.collect.g0_2 a;

    public b1_2(Tracks tracks) {
        real = tracks;
        ArrayList<a1> groups = new ArrayList<>();
        for (Tracks.Group group : tracks.getGroups()) groups.add(new a1(group));
        a = new util.collect.g0_2(groups);
    }
}

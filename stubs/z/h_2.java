// Stand-in: foundation-layout Arrangement (fields Start/Top/Center, spacedBy).
package z;

import androidx.compose.foundation.layout.Arrangement;

public final class h_2 {
    public static final a_2 a = new StartArr(Arrangement.INSTANCE.getStart());
    public static final c_2 c = new TopArr(Arrangement.INSTANCE.getTop());
    public static final d_2 e = new BothArr(Arrangement.INSTANCE.getCenter());
    public static f_2 g(float dp) { return new BothArr(LayoutKt.spacedBy(dp)); }
}

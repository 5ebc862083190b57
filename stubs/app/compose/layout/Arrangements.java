// Stand-in: readable alias of foundation-layout Arrangement (Top, spacedBy).
package app.compose.layout;

import androidx.compose.foundation.layout.Arrangement;

public final class Arrangements {
    public static final VerticalArrangement Top = new VerticalArrangement(Arrangement.INSTANCE.getTop());
    public static VerticalArrangement spacedBy(float dp) { return new VerticalArrangement(z.LayoutKt.spacedBy(dp)); }
}

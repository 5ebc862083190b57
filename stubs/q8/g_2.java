// Stand-in: Coil coil.size.Size under its R8 name; c = ORIGINAL.
package q8;

import coil.size.Size;

public final class g_2 {
    public static final g_2 c = new g_2(Size.ORIGINAL);
    public final Size real;

    public g_2(Size size) { real = size; }
}

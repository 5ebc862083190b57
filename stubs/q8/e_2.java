// Stand-in: Coil RealSizeResolver under its R8 name: SizeResolver(size).
package q8;

import coil.size.SizeResolver;
import coil.size.SizeResolvers;

public final class e_2 {
    public final SizeResolver real;

    public e_2(g_2 size) { real = SizeResolvers.create(size.real); }
}

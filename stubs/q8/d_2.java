// Stand-in: Coil coil.size.Precision constants under their R8 name (the real enum values).
package q8;

import coil.size.Precision;

public final class d_2 {
    public static final Precision EXACT = Precision.EXACT;
}

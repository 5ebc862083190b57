// Stand-in: foundation's LegacyTextFieldState (internal) under its R8 name, the fields ComposeDispatchLambda kind 4 reads:
// c0 value, e0 has focus, g0 offset mapping (q = transformed to original), h0 selection manager, d0.v the value callback.
package p0;

public class g_2 {
    public static final class Mapping {
        public final androidx.compose.ui.text.input.OffsetMapping mapping;

        public Mapping(androidx.compose.ui.text.input.OffsetMapping mapping) {
            this.mapping = mapping;
        }

        public int q(int offset) {
            return mapping.transformedToOriginal(offset);
        }
    }

    public static final class Callbacks {
        public xa.c_2 v;
    }

    public c3.z_2 c0;
    public boolean e0;
    public Mapping g0 = new Mapping(androidx.compose.ui.text.input.OffsetMapping.Companion.getIdentity());
    public r0.u0_2 h0 = new r0.u0_2();
    public final Callbacks d0 = new Callbacks();
}

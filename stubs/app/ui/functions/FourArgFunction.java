// Stand-in: kotlin.jvm.functions.Function4 under a readable name (is-a the real type and xa.g_2); implementers override invoke.
package app.ui.functions;

public interface FourArgFunction extends xa.g_2 {
    @Override
    default Object l(Object p1, Object p2, Object p3, Object p4) {
        return invoke(p1, p2, p3, p4);
    }
}

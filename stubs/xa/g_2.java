// Stand-in: kotlin.jvm.functions.Function4 (is-a the real type); the sources call and implement invoke as l().
package xa;

public interface g_2 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>, app.ui.resources.FunctionBase {
    Object l(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return l(p1, p2, p3, p4);
    }
}

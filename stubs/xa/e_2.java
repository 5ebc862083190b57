// Stand-in: kotlin.jvm.functions.Function2 (is-a the real type); the sources call and implement invoke as h().
package xa;

public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object>, app.ui.resources.FunctionBase {
    Object h(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return h(p1, p2);
    }
}

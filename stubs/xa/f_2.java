// Stand-in: kotlin.jvm.functions.Function3 (is-a the real type); the sources call and implement invoke as e().
package xa;

public interface f_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object>, app.ui.resources.FunctionBase {
    Object e(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return e(p1, p2, p3);
    }
}

// Stand-in: kotlin.jvm.functions.Function1 (is-a the real type); the sources call and implement invoke as a().
package xa;

public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object>, app.ui.resources.FunctionBase {
    Object a(Object p1);

    @Override
    default Object invoke(Object p1) {
        return a(p1);
    }
}

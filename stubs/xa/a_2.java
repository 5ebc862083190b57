// Stand-in: kotlin.jvm.functions.Function0 (is-a the real type); the sources call and implement invoke as c().
package xa;

public interface a_2 extends kotlin.jvm.functions.Function0<Object>, app.ui.resources.FunctionBase {
    Object c();

    @Override
    default Object invoke() {
        return c();
    }

    /** The name some receivers call (Action.run); every Function0 alias answers it. */
    default Object run() {
        return invoke();
    }
}

// Stand-in: kotlin.jvm.functions.Function5 (is-a the real type); the sources call and implement invoke as invoke().
package xa;

public interface h_2 extends kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object>, app.ui.resources.FunctionBase {
}

// Stand-in: a Function1<ComposeUiNode, Unit> node block (m2.d_2).
package m2;

public interface d_2 extends kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
}

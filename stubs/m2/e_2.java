// Stand-in: the ComposeUiNode setter lambda type, Function2<ComposeUiNode, T, Unit> (m2.e_2).
package m2;

public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> {
}

// Stand-in: the ComposeUiNode constructor type, Function0<ComposeUiNode> (m2.z_2).
package m2;

public interface z_2 extends kotlin.jvm.functions.Function0<Object> {
}

// Stand-in: the ComposeUiNode constructor (Function0) under a name the sources use (node.NodeConstructor).
package node;

public interface NodeConstructor extends kotlin.jvm.functions.Function0<Object> {
}

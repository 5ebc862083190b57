// Stand-in: the ComposeUiNode constructor (Function0) under a name the sources use (nodes.NodeFactory).
package nodes;

public interface NodeFactory extends kotlin.jvm.functions.Function0<Object> {
}

// Stand-in: the ComposeUiNode constructor (Function0) under a name the sources use (app.ui.compose.node.NodeConstructor).
package app.ui.compose.node;

public interface NodeConstructor extends kotlin.jvm.functions.Function0<Object> {
}

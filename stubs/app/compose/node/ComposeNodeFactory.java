// Stand-in: the ComposeUiNode constructor (Function0) under a name the sources use (app.compose.node.ComposeNodeFactory).
package app.compose.node;

public interface ComposeNodeFactory extends kotlin.jvm.functions.Function0<Object> {
}

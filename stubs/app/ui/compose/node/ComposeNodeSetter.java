// Stand-in: a ComposeUiNode setter lambda (Function2) under a name the sources use (app.ui.compose.node.ComposeNodeSetter).
package app.ui.compose.node;

public interface ComposeNodeSetter extends kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> {
}

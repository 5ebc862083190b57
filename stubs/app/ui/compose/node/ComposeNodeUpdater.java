// Stand-in: a ComposeUiNode block (Function1) under a name the sources use (app.ui.compose.node.ComposeNodeUpdater).
package app.ui.compose.node;

public interface ComposeNodeUpdater extends kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
}

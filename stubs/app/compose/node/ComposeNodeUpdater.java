// Stand-in: a ComposeUiNode block (Function1) under a name the sources use (app.compose.node.ComposeNodeUpdater).
package app.compose.node;

public interface ComposeNodeUpdater extends kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
}

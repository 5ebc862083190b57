// Stand-in: a ComposeUiNode block (Function1) under a name the sources use (nodes.ComposeNodeUpdater).
package nodes;

public interface ComposeNodeUpdater extends kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
}

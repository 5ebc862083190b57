// Stand-in: a ComposeUiNode setter lambda (Function2) under a name the sources use (nodes.ComposeNodeSetter).
package nodes;

public interface ComposeNodeSetter extends kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> {
}

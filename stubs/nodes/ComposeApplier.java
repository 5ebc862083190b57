// Stand-in: the ComposeUiNode constructor (Function0) under a name the sources use (nodes.ComposeApplier).
package nodes;

public interface ComposeApplier extends kotlin.jvm.functions.Function0<Object> {
}

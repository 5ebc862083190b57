// Stand-in: the ComposeUiNode constructor (Function0) under a name the sources use (m2.ComposeApplier).
package m2;

public interface ComposeApplier extends kotlin.jvm.functions.Function0<Object> {
}

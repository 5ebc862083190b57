// Compose runtime stand-in: the Applier type of the composer alias field `applier`.
package app.ui.compose.node;

public interface ComposerContext<N> extends androidx.compose.runtime.Applier<N> {
}

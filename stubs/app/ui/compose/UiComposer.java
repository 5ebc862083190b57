// Compose runtime stand-in: readable alias of v0.f0_2 (Composer wrapper).
package app.ui.compose;

public class UiComposer extends runtime.ComposeHost {
    public UiComposer(androidx.compose.runtime.Composer z) { super(z); }
}

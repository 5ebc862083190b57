// Compose runtime stand-in: readable alias of v0.f0_2 (Composer wrapper).
package app.compose;

public class Composer extends app.ui.compose.UiComposer {
    public Composer(androidx.compose.runtime.Composer z) { super(z); }
}

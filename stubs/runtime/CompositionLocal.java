// Compose runtime stand-in: readable alias of v0.CompositionLocal (holds a real ProvidableCompositionLocal).
package runtime;

public class CompositionLocal extends v0.CompositionLocal {
    public CompositionLocal(androidx.compose.runtime.ProvidableCompositionLocal<Object> c) { super(c); }
}

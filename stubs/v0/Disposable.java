// Compose runtime stand-in: readable alias of DisposableEffectResult.
package v0;

public interface Disposable extends androidx.compose.runtime.DisposableEffectResult {
}

// Compose runtime stand-in: readable alias of IntState.
package runtime;

public interface IntState extends androidx.compose.runtime.IntState {
}

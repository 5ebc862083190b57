// Compose runtime stand-in: readable alias of IntState.
package v0;

public interface IntState extends androidx.compose.runtime.IntState {
}

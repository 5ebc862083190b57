// Compose runtime stand-in: readable alias of MutableState; v0.v0_2 extends it, so every state v0 makes is one.
package app.compose.graphics;

public interface MutableValue<T> extends androidx.compose.runtime.MutableState<T> {
}

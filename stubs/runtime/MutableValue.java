// Compose runtime stand-in: readable alias of MutableState; v0.v0_2 extends it, so every state v0 makes is one.
package runtime;

public interface MutableValue<T> extends runtime.ValueState<T> {
}

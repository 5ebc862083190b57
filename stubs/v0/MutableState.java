// Compose runtime stand-in: readable alias of MutableState (v0.v0_2); v0.e1_2 is every one.
package v0;

public interface MutableState<T> extends v0.v0_2<T> {
}

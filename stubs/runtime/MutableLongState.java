// Compose runtime stand-in: readable alias of MutableLongState; v0.c1_2 is one.
package runtime;

public interface MutableLongState extends androidx.compose.runtime.MutableLongState {
}

// Compose runtime stand-in: readable alias of MutableLongState (a time kept in a long state); v0.c1_2 is one.
package runtime;

public interface Clock extends androidx.compose.runtime.MutableLongState {
}

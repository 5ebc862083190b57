// Compose runtime stand-in: readable alias of MutableState (a v0.v0_2); every state the stand-ins make is one (v0.StateAliases).
package app.compose.graphics;

public interface MutableValue<T> extends v0.v0_2<T> {
}

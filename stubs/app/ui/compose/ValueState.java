// Compose runtime stand-in: readable alias of MutableState (a v0.v0_2); every state the stand-ins make is one (v0.StateAliases).
package app.ui.compose;

public interface ValueState<T> extends v0.v0_2<T> {
}

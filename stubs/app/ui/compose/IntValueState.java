// Compose runtime stand-in: readable alias of MutableIntState; v0.b1_2 is every one.
package app.ui.compose;

public interface IntValueState extends androidx.compose.runtime.MutableIntState, runtime.IntState, v0.IntState, v0.StateAliases<Integer> {
}

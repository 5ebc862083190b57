// Compose runtime stand-in: every MutableState alias at once; the states that the v0 stand-ins make implement it.
package v0;

public interface StateAliases<T> extends runtime.MutableState<T>, v0.MutableState<T>, app.compose.MutableState<T>, app.runtime.MutableState<T>, app.state.MutableState<T>, app.ui.compose.ValueState<T>, runtime.MutableStateHolder<T>, runtime.MutableValue<T>, app.state.StateCell<T>, app.compose.graphics.MutableValue<T>, app.compose.runtime.MutableState<T> {
}

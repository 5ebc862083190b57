// Compose runtime stand-in: v0.v0_2 = MutableState (is-a the real MutableState and every readable alias; made by v0.p_2.y/D and new e1_2).
package v0;

public interface v0_2<T> extends androidx.compose.runtime.MutableState<T>, runtime.ObservableState<T>, app.runtime.ReadableState<T>,
        app.compose.runtime.ObservableState<T>, app.ui.compose.ReadableState<T>, app.compose.graphics.ReadableState<T>, app.runtime.ObservableState<T>,
        runtime.MutableState<T>, v0.MutableState<T>, app.compose.MutableState<T>, app.runtime.MutableState<T>, app.state.MutableState<T>, app.ui.compose.ValueState<T>, runtime.MutableStateHolder<T>, runtime.MutableValue<T>, app.state.StateCell<T>, app.compose.graphics.MutableValue<T>, app.compose.runtime.MutableState<T> {
}

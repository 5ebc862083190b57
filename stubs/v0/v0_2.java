// Compose runtime stand-in: v0.v0_2 = MutableState (is-a the real MutableState and every State alias; made by v0.p_2.y/D and new e1_2).
package v0;

public interface v0_2<T> extends androidx.compose.runtime.MutableState<T>, runtime.ObservableState<T>, app.runtime.ReadableState<T>,
        app.compose.runtime.ObservableState<T>, app.ui.compose.ReadableState<T>, app.compose.graphics.ReadableState<T>, app.runtime.ObservableState<T>, runtime.StateHolder<T> {
}

// Stand-in: androidx.compose.ui.state.ToggleableState.On under an invented name (TaskDispatcher kind 1, a tri-state's value).
package app.status;

public final class Enabled {
    public static final Object INSTANCE = androidx.compose.ui.state.ToggleableState.On;
}

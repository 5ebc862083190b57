// Stand-in: androidx.compose.ui.state.ToggleableState.Off under an invented name (TaskDispatcher kind 1).
package app.status;

public final class Disabled {
    public static final Object INSTANCE = androidx.compose.ui.state.ToggleableState.Off;
}

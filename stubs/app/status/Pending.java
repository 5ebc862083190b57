// Stand-in: androidx.compose.ui.state.ToggleableState.Indeterminate under an invented name (TaskDispatcher kind 1).
package app.status;

public final class Pending {
    public static final Object INSTANCE = androidx.compose.ui.state.ToggleableState.Indeterminate;
}

// Stand-in: the onDispose of a player view's DisposableEffect (R8-merged; the app's copy app/jobs/RunnableTask kind 0 stays out): the
// view's listener leaves the player (nothing when either is null).
package media;

public final class ListenerDisposal implements androidx.compose.runtime.DisposableEffectResult {
    private final androidx.media3.common.Player.Listener listener;
    private final androidx.media3.common.Player player;

    public ListenerDisposal(androidx.media3.common.Player.Listener listener, androidx.media3.common.Player player) {
        this.listener = listener;
        this.player = player;
    }

    @Override
    public void dispose() {
        if (listener != null && player != null) player.removeListener(listener);
    }
}

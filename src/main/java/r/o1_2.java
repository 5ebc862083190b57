package r;

/**
 * R8 lambda class of the app's DisposableEffect results, by kind (written from the call sites): kind 4 ends ChannelListAction
 * kind 8's effect by taking the live watchdog's auto-advance provider away again. Other kinds are their callers' to add.
 */
public final class o1_2 implements androidx.compose.runtime.DisposableEffectResult {
    private final int kind;

    public o1_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void dispose() {
        if (kind != 4) throw new IllegalStateException("r.o1_2 kind " + kind);
        playback.LiveSessionManager.pendingProvider = null;
    }
}

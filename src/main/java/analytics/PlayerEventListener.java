package analytics;

/** The wrapper MiscUtils.addPlayerListener registers: it holds the listener it forwards to. */
public final class PlayerEventListener {
    public final AnalyticsListener listener;

    public PlayerEventListener(AnalyticsListener listener) {
        this.listener = listener;
    }
}

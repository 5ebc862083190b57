package app.events;

/** The send side of a screen's key-request channel, as KeyNavigationHandler2 hands requests on (submit = trySend). */
public final class InputQueue {
    public final ib.g_2 channel;

    public InputQueue(ib.g_2 channel) { this.channel = channel; }

    public Object submit(Object request) { return channel.d(request); }
}

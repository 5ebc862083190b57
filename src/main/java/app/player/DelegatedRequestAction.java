/*
 * Replays a PlayerScreenKt.ActionButton call with the values captured at construction, taking the
 * composer from the first argument of h.
 */
package app.player;

public final class DelegatedRequestAction implements xa.e_2 {
    public final String url;
    public final xa.a_2 client;
    public final boolean enabled;
    public final long initialDelay;
    public final long maxDelay;
    public final long backoffMs;
    public final long timeoutMs;
    public final int flags;
    public final int retryCount;

    public DelegatedRequestAction(String url, xa.a_2 client, boolean enabled, long initialDelay, long maxDelay,
            long backoffMs, long timeoutMs, int flags, int retryCount) {
        this.url = url;
        this.client = client;
        this.enabled = enabled;
        this.initialDelay = initialDelay;
        this.maxDelay = maxDelay;
        this.backoffMs = backoffMs;
        this.timeoutMs = timeoutMs;
        this.flags = flags;
        this.retryCount = retryCount;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // Throws ClassCastException if the first argument is not a v0.f0_2. The second argument
        // must be a non-null Integer, because getClass on it throws on null, but its value is
        // otherwise ignored.
        v0.f0_2 composer = (v0.f0_2) obj;
        ((Integer) obj2).getClass();
        // Sets bit 1 of the stored flags before H transforms them; the stored field itself is
        // never changed.
        int updatedFlags = v0.p_2.H(this.flags | 1);
        PlayerScreenKt.ActionButton(url, client, enabled, initialDelay, maxDelay, backoffMs, timeoutMs, composer, updatedFlags, this.retryCount);
        return ka.r_2.a;
    }
}

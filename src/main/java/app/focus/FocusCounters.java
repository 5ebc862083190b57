package app.focus;

import java.util.concurrent.atomic.AtomicInteger;

/** Focus gained, lost and restored counts of the live browse; its composition resets them. */
public final class FocusCounters {
    public static final AtomicInteger focusGained = new AtomicInteger(0);
    public static final AtomicInteger focusLost = new AtomicInteger(0);
    public static final AtomicInteger focusRestored = new AtomicInteger(0);

    private FocusCounters() {}
}

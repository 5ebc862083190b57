package app.focus;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Only `active` is kept, and it starts false.
 */
public abstract class PerfFlags {
    public final static AtomicBoolean active;
    static {
        new AtomicInteger(-1);
        active = new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicInteger(-1);
    }
}

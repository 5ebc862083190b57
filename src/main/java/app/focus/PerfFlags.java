package app.focus;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * `active` and `frozen` (while set, CatalogViewModel records no channel selection or preview) both start false.
 */
public abstract class PerfFlags {
    public final static AtomicBoolean active;
    public final static AtomicBoolean frozen;
    static {
        new AtomicInteger(-1);
        active = new AtomicBoolean(false);
        frozen = new AtomicBoolean(false);
        new AtomicInteger(-1);
    }
}

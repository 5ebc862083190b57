/*
 * Holds one static atomic long counter that starts at zero and is shared by the whole process.
 */
package app.sync4;

import java.util.concurrent.atomic.AtomicLong;

public abstract class IdCounter {
    public static final AtomicLong counter = new AtomicLong(0L);
}

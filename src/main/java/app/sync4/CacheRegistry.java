/*
 * Holds one static concurrent map that is shared by the whole process.
 */
package app.sync4;

import java.util.concurrent.ConcurrentHashMap;

public abstract class CacheRegistry {
    public static final ConcurrentHashMap entries = new ConcurrentHashMap<>();
}

/*
 * Holds one static k2_2 instance, built once at class initialisation from IndexedLambda(12).
 */
package app.painter;

import app.ui.actions.IndexedLambda;

import v0.k2_2;

public abstract class CacheHolder {
    public static final k2_2 sharedCache;

    static {
        IndexedLambda factory = new IndexedLambda(12);
        sharedCache = new k2_2(factory);
    }
}

/*
 * Names the two storage kinds, TEMP and CATALOG, in that order.
 */
package app.player;

public enum StorageKind {
    TEMP,
    CATALOG;

    StorageKind() {}
}

package app.catalog2;

/** Outcome of an Xtream catalog sync: {@link SyncSuccess} or {@link SyncFailure}. */
public abstract class SyncResult {
}

package app.sync5;

/**
 * Four import levels: ready, ready with warnings, partial, failed.
 */
public enum ImportStatus {
    READY,
    READY_WITH_WARNINGS,
    PARTIAL,
    FAILED;

    ImportStatus() {
    }
}

package app.sync5;

/**
 * Final ingest outcome stored in IngestFunnel, where it starts at FAILED.
 */
public enum IngestOutcome {
    COMPLETE_BULK,
    COMPLETE_CATEGORY_FALLBACK,
    PARTIAL_CATEGORY_FALLBACK,
    FAILED;

    IngestOutcome() {
    }
}

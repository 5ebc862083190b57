/*
 * Result of the bulk step, held in IngestFunnel.bulkResult, which starts at FAILED.
 */
package app.sync5;

public enum BulkResult {
    COMPLETE,
    INCOMPLETE,
    FAILED;

    BulkResult() {
    }
}

package app.sync5;

/**
 * Reasons counted per entry in IngestFunnel.rejectReasons.
 */
public enum NormalizationIssue {
    MISSING_ID,
    INVALID_ID,
    MISSING_NAME,
    INVALID_TYPE,
    CATEGORY_UNRESOLVED,
    MALFORMED_JSON_ITEM,
    OTHER_SAFE_CODE;

    NormalizationIssue() {
    }
}

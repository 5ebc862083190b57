package app.sync5;

/**
 * Whether a CanonicalCategory's display name is valid, missing or invalid.
 */
public enum NameStatus {
    VALID_NAME,
    MISSING_NAME,
    INVALID_NAME;

    NameStatus() {
    }
}

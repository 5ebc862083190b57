package app.sync5;

/**
 * Four recovery outcomes: recovered, empty, failed, or no id.
 */
public enum RecoveryOutcome {
    RECOVERED,
    EMPTY,
    FAILED,
    NO_ID;

    RecoveryOutcome() {
    }
}

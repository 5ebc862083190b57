/*
 * Names six import phases: IDLE, DOWNLOADING, PARSING, SAVING, READY and FAILED.
 */
package app.sync4;

public enum ImportPhase {
    IDLE, DOWNLOADING, PARSING, SAVING, READY, FAILED
}

/*
 * Names the two ways a change can be handled: applied in full, or only acknowledged.
 */
package app.config;

public enum ApplyMode {
    APPLY,
    ACKNOWLEDGE
}

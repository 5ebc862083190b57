/*
 * Enum naming two scroll strategies; its constants hold no data or behaviour.
 */
package app.focus;

public enum ScrollStrategy {
    SERIAL_TWO_PHASE,
    CATEGORY_COORDINATED
}

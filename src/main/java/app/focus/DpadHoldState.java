/*
 * Phases of D-pad input that DpadKeyHandler.onKey moves between.
 */
package app.focus;

public enum DpadHoldState {
   IDLE,
   TAP,
   HOLD;
}

/*
 * Enum of three constants, Idle, Confirming and Exiting, with no fields or methods.
 */
package app.player;

public enum ExitPhase {
    Idle,
    Confirming,
    Exiting
}

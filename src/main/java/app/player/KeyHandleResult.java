/*
 * Three possible outcomes of handling a key event, with ordinals 0 to 2.
 */
package app.player;

public enum KeyHandleResult {
    PASS_TO_CONTROL,
    CONSUME,
    EXIT_FULLSCREEN
}

/*
 * Mutable holder pairing a nullable count with an enabled flag, with no behaviour.
 */
package app.player;

public final class CounterState {
    public Integer count;
    public boolean enabled;
}

/*
 * Abstract base requiring each subclass to supply a String through title().
 */
package app.player;

public abstract class Titled {
    public abstract String title();
}

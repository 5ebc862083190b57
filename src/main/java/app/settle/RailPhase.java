/*
 * The three phases a rail can be in, held by railChrome.
 */
package app.settle;

public enum RailPhase {
    Expanded,
    Collapsed,
    Settling
}

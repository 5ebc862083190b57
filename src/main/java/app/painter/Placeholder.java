/*
 * Declares an empty final class with no fields or methods.
 */
package app.painter;

public final class Placeholder {
}

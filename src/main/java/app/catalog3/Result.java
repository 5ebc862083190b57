/*
 * Empty common supertype extended by Failure and Success.
 */
package app.catalog3;

public abstract class Result {
}

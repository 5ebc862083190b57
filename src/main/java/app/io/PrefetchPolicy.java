/*
 * Three policy values; only their names and declaration order are defined here.
 */
package app.io;

public enum PrefetchPolicy {
    IGNORE,
    RESPECT_PERFORMANCE,
    RESPECT_ALL
}

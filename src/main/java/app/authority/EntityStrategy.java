/*
 * The two values RefreshPlan can hold in liveEntityStrategy.
 */
package app.authority;

public enum EntityStrategy {
    BULK_STREAM,
    CATEGORY_FALLBACK
}

/*
 * The values RefreshPlan holds, separately, for its movies and series strategies.
 */
package app.authority;

public enum SectionStrategy {
    BULK_FINGERPRINT_DIFF,
    CATEGORY_SCOPED
}

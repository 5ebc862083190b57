/*
 * The two values RefreshPlan can hold in liveMembershipStrategy.
 */
package app.authority;

public enum MembershipStrategy {
    BULK_INLINE,
    CATEGORY_SCOPED
}

/*
 * Five states a profile can record; the short constructor always sets ACTIVE.
 */
package app.authority;

public enum PublishState {
    ACTIVE,
    BUILDING,
    VALIDATING,
    REJECTED,
    RETIRED
}

/*
 * Phases of a CatalogRefreshSnapshot, from IDLE through to COMPLETE or FAILED.
 */
package app.authority;

public enum RefreshPhase {
  IDLE,
  REFRESHING,
  PUBLISHING,
  APPLYING_UI,
  COMPLETE,
  FAILED;
}

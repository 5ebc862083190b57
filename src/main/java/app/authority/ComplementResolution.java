/*
 * Four resolution states; the enum carries no data or behavior.
 */
package app.authority;

public enum ComplementResolution {
  NOT_APPLICABLE,
  UNRESOLVED,
  RESOLVED_NO_COMPLEMENT,
  RESOLVED_WITH_COMPLEMENT;
}

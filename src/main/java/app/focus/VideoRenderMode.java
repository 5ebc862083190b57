/*
 * Enum naming three video render modes; its constants hold no data or behaviour.
 */
package app.focus;

public enum VideoRenderMode {
    AUTO,
    TEXTURE_VIEW,
    SURFACE_VIEW
}

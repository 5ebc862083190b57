/*
 * Two player surface choices; FeatureFlags.surfaceState starts at PLAYER_VIEW_ANDROID_VIEW.
 */
package app.focus;

public enum PlayerSurfaceType {
   PLAYER_VIEW_ANDROID_VIEW,
   PLAYER_SURFACE;
}

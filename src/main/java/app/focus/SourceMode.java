/*
 * Player source modes; FeatureFlags.playerModeState starts at NATIVE.
 */
package app.focus;

public enum SourceMode {
   PERF02,
   NATIVE,
   LATEST_WINS;
}

/*
 * Holds app-wide observable settings as static state holders, each seeded with its default in the
 * static block; getMode and isDisabled read two of them. previewEnabled refers to the same holder
 * as thirdEnabledState, so a write through either name is seen through both.
 */
package app.focus;

public abstract class FeatureFlags {
   public static final v0.e1_2 playerModeState;
   public static final v0.e1_2 firstEnabledState;
   public static final v0.e1_2 secondEnabledState;
   public static final v0.e1_2 thirdEnabledState;
   public static final v0.e1_2 autoModeState;
   public static final v0.e1_2 surfaceState;
   public static final v0.e1_2 categoryState;
   public static final v0.e1_2 deferredState;
   public static final v0.e1_2 disabledState;
   public static final v0.e1_2 showChannelLogos;
   /** Whether the live preview plays its channel (LiveVideoContent); the third flag, CatalogSnapshot's videoEnabled. */
   public static final v0.e1_2 previewEnabled;

   static {
      // The player mode starts at NATIVE, which makes ActionHandler's type-3 case skip counting
      // grid placements until it changes.
      playerModeState = v0.p_2.y(SourceMode.NATIVE);
      firstEnabledState = v0.p_2.y(true);
      secondEnabledState = v0.p_2.y(true);
      thirdEnabledState = v0.p_2.y(true);
      autoModeState = v0.p_2.y(VideoRenderMode.AUTO);
      surfaceState = v0.p_2.y(PlayerSurfaceType.PLAYER_VIEW_ANDROID_VIEW);
      categoryState = v0.p_2.y(ScrollStrategy.CATEGORY_COORDINATED);
      deferredState = v0.p_2.y(PosterLoadMode.SESSION_CACHE_DEFERRED);
      disabledState = v0.p_2.y(false);
      showChannelLogos = v0.p_2.y(true);
      previewEnabled = thirdEnabledState;
   }

   public static SourceMode getMode() {
      return (SourceMode)playerModeState.getValue();
   }

   public static boolean isDisabled() {
      return (Boolean)disabledState.getValue();
   }
}

package app.player;

import playback.Media3PlaybackSession;

/**
 * Draws PlayerSurfacePanel from the captured session, play id and resize mode on each call. Every
 * kind takes the same branch.
 */
public final class PlayerSurfacePanelRestart implements xa.e_2 {
  public final int kind;

  public final Media3PlaybackSession session;

  public final Long playId;

  public final int resizeMode;

  public PlayerSurfacePanelRestart(Media3PlaybackSession session, Long playId, int resizeMode, int flags, int kind) {
    this.kind = kind;
    this.session = session;
    this.playId = playId;
    this.resizeMode = resizeMode;
  }

  @Override
  public final Object h(Object arg1, Object arg2) {
    v0.f0_2 composer;
    switch (kind) {
      default:
        composer = (v0.f0_2) arg1;
        ((Integer)arg2).getClass();
        int changed = v0.p_2.H(393);
        PlayerScreenKt.PlayerSurfacePanel(session, playId, resizeMode, composer, changed);
    }
    return ka.r_2.a;
  }

}

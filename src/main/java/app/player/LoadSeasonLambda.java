package app.player;

import playback.Media3PlaybackSession;

/**
 * Draws PlayerSurfacePanel from the captured session, episode id and position on each call. Every
 * kind takes the same branch.
 */
public final class LoadSeasonLambda implements xa.e_2 {
  public final int kind;

  public final Media3PlaybackSession series;

  public final Long episodeId;

  public final int position;

  public LoadSeasonLambda(Media3PlaybackSession session, Long episodeId, int position, int flags, int kind) {
    this.kind = kind;
    this.series = session;
    this.episodeId = episodeId;
    this.position = position;
  }

  @Override
  public final Object h(Object arg1, Object arg2) {
    v0.f0_2 composer;
    switch (kind) {
      default:
        composer = (v0.f0_2) arg1;
        ((Integer)arg2).getClass();
        int changed = v0.p_2.H(393);
        PlayerScreenKt.PlayerSurfacePanel(series, episodeId, position, composer, changed);
    }
    return ka.r_2.a;
  }

}

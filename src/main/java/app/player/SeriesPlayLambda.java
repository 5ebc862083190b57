/*
 * Adapts a two-argument callback of position and flag into the four-argument routeAction, adding
 * the captured episode and series in front.
 */
package app.player;

import app.db.EpisodeEntity;
import app.db.SeriesEntity;

public final class SeriesPlayLambda implements xa.e_2 {
  public final xa.g_2 routeAction;

  public final EpisodeEntity episode;

  public final SeriesEntity series;

  public SeriesPlayLambda(xa.g_2 routeAction, EpisodeEntity episode, SeriesEntity series) {
    this.routeAction = routeAction;
    this.episode = episode;
    this.series = series;
  }

  @Override
  public final Object h(Object arg1, Object arg2) {
    // Any Number is accepted and narrowed to its long value, so an Integer 5000 arrives as Long
    // 5000.
    Long l = (long)((Number)arg1).longValue();
    Boolean boolean1 = (Boolean) arg2;
    // This unboxing makes a null flag fail before routeAction runs.
    boolean1.booleanValue();
    EpisodeEntity episode = this.episode;
    SeriesEntity series = this.series;
    this.routeAction.l(episode, series, l, boolean1);
    return ka.r_2.a;
  }

}

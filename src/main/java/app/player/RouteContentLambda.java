/*
 * Supplies three kinds of callbacks for navigation routes, picked by kind. Kinds 0 and 1 are route
 * bodies: they read the stableId argument from the back-stack entry, build or reuse a back action
 * and a follow-up callback, and show VodPlayer or SeriesDetailScreen. Any other kind is the
 * episode-play callback that kind 1 creates. It records the episode in EpisodeHistory, hands a
 * PlaybackRequest to the CatalogViewModel through applyConfig and navigates to vod_player.
 */
package app.player;

import android.os.BaseBundle;
import app.browse.BrowseKt;
import app.db.EpisodeEntity;
import app.db.SeriesEntity;
import history.EpisodeHistory;
import playback.ContentKind;
import playback.PlaybackRequest;
import app.ui2.ComposeLambdaWrapper;

public final class RouteContentLambda implements xa.g_2 {
  public final int kind;

  public final b7.a0_2 navState;

  public final CatalogViewModel repository;

  public RouteContentLambda(int kind, b7.a0_2 navState, CatalogViewModel repository) {
    this.kind = kind;
    this.navState = navState;
    this.repository = repository;
  }

  @Override
  public final Object l(Object arg1, Object arg2, Object arg3, Object arg4) {
    int kind = this.kind;
    // A missing argument bundle or stableId key leaves value as "", so the screens then receive an
    // empty id rather than null.
    String stableIdArg = null;
    Object empty = v0.j_2.a;
    kotlin.Unit unit = ka.r_2.a;
    String value = "";
    CatalogViewModel repository = this.repository;
    b7.a0_2 navController = this.navState;
    switch (kind) {
      case 0: {
        androidx.compose.animation.AnimatedContentScope animatedScope = (androidx.compose.animation.AnimatedContentScope) arg1;
        b7.j_2 backStackEntry = (b7.j_2) arg2;
        v0.f0_2 composer = (v0.f0_2) arg3;
        ((Integer)arg4).getClass();
        ya.j_2.e("$this$composable", animatedScope);
        ya.j_2.e("entry", backStackEntry);
        BaseBundle baseBundle = backStackEntry.S.a();
        if(baseBundle != null) {
          stableIdArg = baseBundle.getString("stableId");
        }
        if(stableIdArg != null) {
          value = stableIdArg;
        }
        // The action is rebuilt and stored through composer.m0 only when composer.h reports
        // navController or the slot read by composer.Q still holds v0.j_2.a. Otherwise the stored
        // object is reused.
        boolean group = composer.h(navController);
        Object object = composer.Q();
        if(group || object == empty) {
          object = new BackStackAction(navController, 14);
          composer.m0(object);
        }
        xa.a_2 action = (xa.a_2)object;
        // Because | does not short-circuit, composer.h is called for both navController and
        // repository on every pass.
        boolean group2 = composer.h(navController) | composer.h(repository);
        Object content = composer.Q();
        if(group2 || content == empty) {
          content = new ComposeLambdaWrapper(6, navController, repository);
          composer.m0(content);
        }
        PlayerScreenKt.VodPlayer(value, action, (xa.f_2)content, composer, 0);
        return unit;
      }
      case 1: {
        androidx.compose.animation.AnimatedContentScope animatedScope = (androidx.compose.animation.AnimatedContentScope) arg1;
        b7.j_2 backStackEntry = (b7.j_2) arg2;
        v0.f0_2 composer = (v0.f0_2) arg3;
        ((Integer)arg4).getClass();
        ya.j_2.e("$this$composable", animatedScope);
        ya.j_2.e("entry", backStackEntry);
        BaseBundle baseBundle = backStackEntry.S.a();
        if(baseBundle != null) {
          stableIdArg = baseBundle.getString("stableId");
        }
        if(stableIdArg != null) {
          value = stableIdArg;
        }
        boolean group = composer.h(navController);
        Object object = composer.Q();
        if(group || object == empty) {
          // Uses the same caching as kind 0, but builds BackStackAction with kind 8 instead of 14.
          object = new BackStackAction(navController, 8);
          composer.m0(object);
        }
        xa.a_2 action = (xa.a_2)object;
        boolean group2 = composer.h(navController) | composer.h(repository);
        Object consumer = composer.Q();
        if(group2 || consumer == empty) {
          // The follow-up is this class with kind 2, so invoking it runs the default branch below
          // with the same navController and repository.
          consumer = new RouteContentLambda(2, navController, repository);
          composer.m0(consumer);
        }
        PlayerScreenKt.SeriesDetailScreen(value, action, (xa.g_2)consumer, composer, 0);
        return unit;
      }
      default: {
        EpisodeEntity episode = (EpisodeEntity) arg1;
        SeriesEntity series = (SeriesEntity) arg2;
        // arg3 and arg4 must be a non-null Long and Boolean. Unboxing a null fails before any
        // history is written.
        long position = (Long) arg3;
        boolean invokeArg5 = (Boolean) arg4;
        ya.j_2.e("ep", episode);
        ya.j_2.e("series", series);
        EpisodeHistory history = EpisodeHistory.INSTANCE;
        String stableId = series.stableId;
        int seasonNumber = episode.seasonNumber;
        String stableId2 = episode.stableId;
        // History is recorded before the request is built and before any navigation call.
        EpisodeHistory.record(seasonNumber, stableId, stableId2);
        // The episode id enters the log only through BrowseKt.sha256Hex, next to the season
        // number.
        BrowseKt.logRouteHash("SERIES_ROUTE_BEFORE_PLAY", navController, "epHash=" + BrowseKt.sha256Hex(stableId2) + " season=" + seasonNumber);
        String source = episode.sourceId;
        String stableId3 = episode.stableId;
        String title = series.title;
        String episodeTitle = episode.title;
        String type = episode.streamSecretRef;
        Integer season = seasonNumber;
        Integer episodeNumber = episode.episodeNumber;
        String episodeTitle2 = episode.title;
        String seriesStableId = series.stableId;
        String imageUrl = episode.imageUrl;
        String posterUrl = series.posterUrl;
        ContentKind contentKind = ContentKind.VOD_EPISODE;
        // series.title fills two slots and episode.title fills two more. applyConfig runs before
        // b7.a0_2.b is called with vod_player.
        repository.applyConfig(new PlaybackRequest(contentKind, source, stableId3, title, episodeTitle, type, position, invokeArg5, title, season, episodeNumber, episodeTitle2, seriesStableId, imageUrl, posterUrl, 1156));
        b7.a0_2.b(navController, "vod_player");
        BrowseKt.logRouteHash("SERIES_ROUTE_IN_PLAYER", navController, "");
        return unit;
      }
    }
  }

}

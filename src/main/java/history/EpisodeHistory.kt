package history

import java.util.concurrent.ConcurrentHashMap

/**
 * The episode last picked per series (its season and stable id), recorded by the series routes before playback
 * (RouteContentLambda's episode kind; BackgroundTaskCoroutine as app.history.PlaybackTracker). Its readers are not in
 * the sources, so it only keeps the latest pick for the process's life.
 */
object EpisodeHistory {
    private val lastPicked = ConcurrentHashMap<String, Pair<Int, String>>()

    @JvmStatic
    fun record(seasonNumber: Int, seriesId: String, episode: String) {
        lastPicked[seriesId] = seasonNumber to episode
    }
}

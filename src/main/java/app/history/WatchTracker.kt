package app.history

import java.util.concurrent.ConcurrentHashMap

/** The episode last resumed in each series: season and title by series id. */
object WatchTracker {
    val lastEpisodes = ConcurrentHashMap<String, Pair<Int, String>>()

    fun rememberEpisode(season: Int, seriesId: String, title: String) {
        lastEpisodes[seriesId] = season to title
    }
}

package app.catalog

import app.sync4.EpisodeTitles

/** A season's key, also its row's stableId: "season:<series>:<number>", as the season caches key it. */
fun seriesSeasonKey(seriesStableId: String, seasonNumber: Int): String = "season:$seriesStableId:$seasonNumber"

/** An episode's stableId within its source (EpisodeTitles.buildEpisodeId). */
fun sourceStableId(sourceId: String, key: String): String = EpisodeTitles.buildEpisodeId(sourceId, key)

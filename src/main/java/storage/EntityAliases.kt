package storage

import com.gartatix.player.data.GartatixDatabase

// Entity names used by sync5 for the data layer's entities.
typealias EpisodeEntity = app.db.EpisodeEntity
typealias VodMetadataCacheEntity = app.db.VodMetadataCacheEntity

/**
 * An Xtream series-detail episode as XtreamParser.writeSeriesDetail names it: [id] is the provider's episode id
 * (externalSourceId), [seriesId] the series' stableId, [name] its title, [updatedAt] the generation the caller passes
 * (the source's active generation). The season row is set when it is stored
 * (app.sync5 ContentDao.upsertEpisode); the stream is the `native_loc:series:<id>:<ext>` locator that playback resolves
 * (as app.sync5's SeasonEpisodeSync writes it), so no URL with credentials is stored.
 */
fun EpisodeEntity(
    id: String, seriesId: String, sourceId: String, seasonNumber: Int, episodeNumber: Int, name: String,
    containerExtension: String, @Suppress("UNUSED_PARAMETER") normalizedTitle: String?, updatedAt: Long,
): EpisodeEntity = app.db.EpisodeEntity(
    sourceId, 0L, seriesId, seasonNumber, episodeNumber, "episode:$sourceId:native:$seriesId:$id".lowercase(java.util.Locale.US), id,
    name, null, null, null, "native_loc:series:$id:${containerExtension.ifBlank { "mp4" }}",
    GartatixDatabase.sha256Hex("$seriesId|$seasonNumber|$episodeNumber|$id|$name"), episodeNumber,
    updatedAt, System.currentTimeMillis(), 0,
)

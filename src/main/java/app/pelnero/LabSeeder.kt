package app.pelnero

import app.db.ChannelEntity
import app.db.MovieEntity
import app.db.SourceEntity
import com.gartatix.player.data.GartatixDatabase
import secret.store.ApiSuccess
import secret.store.SecureStore

/** The lab rows PelneRoCoroutine seeds: the lab sources, the guide lab's channels and the VOD lab's film. */
object LabSeeder {
    /** An M3U source row under [sourceId] and [name], imported at [ts]. */
    suspend fun seedLab(db: GartatixDatabase, sourceId: String, name: String, ts: Long) {
        db.sourceDao().upsertSyncState(
            SourceEntity(sourceId, name, "M3U", "lab:$sourceId", "URL", null, null, false, "NONE", ts, ts, 0, "OK", ts, null, ts,
                null, null, 0, "USER")
        )
    }

    /** The guide lab's channels, one for each channel of fixtures/order010_sample.xmltv (its id as tvg-id), their stream URLs sealed. */
    suspend fun seedTracks(db: GartatixDatabase, secrets: SecureStore, ts: Long) {
        val channels = listOf("lab.one" to "Lab One", "lab.two" to "Lab Two").mapIndexed { index, (tvgId, name) ->
            val ref = seal(secrets, "http://lab.invalid/live/$tvgId.ts")
            ChannelEntity(0L, "order010_live_epg", "live:$tvgId", tvgId, name, name.lowercase(), "url:$tvgId", "fp:$ts", ref, null,
                "Lab", index, name.lowercase(), "LIVE", "", "", "", "")
        }
        db.sourceDao().insertChannels(channels)
    }

    /** The VOD lab's film, its stream URL sealed. */
    suspend fun seedCatalog(db: GartatixDatabase, secrets: SecureStore, ts: Long) {
        val ref = seal(secrets, "http://lab.invalid/movie/1.mp4")
        db.contentDao().upsertMovies(
            listOf(MovieEntity(0L, "order010_vod", "movie:lab:1", "1", "Lab Film", "lab film", null, null, "A lab film.", 2024, 5400, "Lab",
                ref, "fp:$ts", 0, ts, ts, null, "lab film"))
        )
    }

    private suspend fun seal(secrets: SecureStore, url: String): String =
        (secrets.saveEntry(url, null) as? ApiSuccess<String>)?.value ?: ""
}

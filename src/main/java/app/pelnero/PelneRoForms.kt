package app.pelnero

import android.content.Context
import app.db.SourceMediaMeta
import app.epg.TrackMatcher
import app.sources.ContentFilter
import app.sources.ContentType
import com.gartatix.player.data.GartatixDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import secret.store.SecureStore

/**
 * The app's part of PelneRoCoroutine.kt (the file itself stays out of the build, see README) under the form
 * StartServicesCoroutine calls: seedOrder010, which seeds the ORDER010 lab sources, imports the sample XMLTV guide and
 * adds a live-only source.
 */
suspend fun PelneRoCoroutine(context: Context): String = withContext(Dispatchers.IO) {
    val app = context.applicationContext
    val db = GartatixDatabase.getDatabase(app)
    val secrets = SecureStore(app, db, 2)
    // One timestamp is shared by every row seeded below.
    val ts = System.currentTimeMillis()

    LabSeeder.seedLab(db, "order010_live_epg", "ORDER010 Live+EPG Lab", ts)
    LabSeeder.seedLab(db, "order010_vod", "ORDER010 VOD Lab", ts)
    LabSeeder.seedLab(db, "order010_live_only", "ORDER010 Live Only Lab", ts)

    // use closes the asset stream whether the import returns or throws.
    app.assets.open("fixtures/order010_sample.xmltv").use { stream ->
        TrackMatcher(db, secrets).importFile("order010_live_epg", stream)
    }

    LabSeeder.seedTracks(db, secrets, ts)
    LabSeeder.seedCatalog(db, secrets, ts)

    val liveMask = ContentFilter(setOf(ContentType.LIVE)).mask()
    db.channelDao().replaceSchedule(
        SourceMediaMeta("order010_live_only", "M3U", liveMask, nowMs = ts)
    )
    "ORDER010 lab seeded"
}

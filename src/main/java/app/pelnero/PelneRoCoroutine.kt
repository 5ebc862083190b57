/*
 * Seeds three lab sources with a sample XMLTV guide, tracks, a catalog and a live-only schedule,
 * and reports a fixed status string. It also resolves a channel's current and next programme from
 * its EPG match. It applies a text range resolved in the background to a layout tile only while
 * that tile still shows the same id and measure. It starts a fling once its target offset is set.
 * The seeding and the range lookup each switch dispatcher with withContext and return to the
 * caller's context afterwards.
 */
package app.pelnero

import android.content.Context
import app.db.SourceMediaMeta
import app.epg.EpgRepository
import app.epg.ProgramNowNext
import app.epg.TrackMatcher
import app.jobs.MediaTaskCoroutine
import app.jobs.TaggedLambda
import app.mapping.FormatText
import app.mapping.TextRangeFactory
import app.motion.CatalogUiState
import app.motion.FloatFunction3
import app.motion.FlingState
import app.motion.SeriesTitleRow
import app.sources.ContentFilter
import app.sources.ContentType
import app.ui.actions.TaskDispatcher
import app.ui.holders.LayoutHolder
import app.ui.holders.TextClassifierHolder
import app.ui.holders.TextClassifierQuery
import app.ui.layout.MeasureParams
import com.gartatix.player.data.GartatixDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import secret.store.SecureStore

/** Seeds the ORDER010 lab sources, imports the sample XMLTV guide and adds a live-only source. */
suspend fun seedOrder010(context: Context): String = withContext(Dispatchers.IO) {
    val app = context.applicationContext
    val db = GartatixDatabase.getDatabase(app)
    val secrets = SecureStore(app, db, 2)
    // One timestamp is reused for every seeded row, so all of them carry the same time.
    val ts = System.currentTimeMillis()

    LabSeeder.seedLab(db, "order010_live_epg", "ORDER010 Live+EPG Lab", ts)
    LabSeeder.seedLab(db, "order010_vod", "ORDER010 VOD Lab", ts)
    LabSeeder.seedLab(db, "order010_live_only", "ORDER010 Live Only Lab", ts)

    // The guide is imported into order010_live_epg, which seedLab created above; use closes the
    // asset stream even if the import throws.
    app.assets.open("fixtures/order010_sample.xmltv").use { stream ->
        TrackMatcher(db, secrets).importFile("order010_live_epg", stream)
    }

    LabSeeder.seedTracks(db, secrets, ts)
    LabSeeder.seedCatalog(db, secrets, ts)

    // The mask limits the live-only source's schedule to LIVE content.
    val liveMask = ContentFilter(setOf(ContentType.LIVE)).mask()
    db.channelDao().replaceSchedule(
        SourceMediaMeta("order010_live_only", "M3U", liveMask, nowMs = ts)
    )
    "ORDER010 lab seeded"
}

/** Resolves the now/next programmes of a channel; null without an EPG match or without programmes. */
suspend fun loadNowNext(
    repo: EpgRepository,
    channelKey: String,
    sourceId: String,
    nowMs: Long,
): ProgramNowNext? {
    val match = repo.channelDao.getForChannelSuspend(channelKey, sourceId)
    // A missing match or a null XMLTV id returns null before any programme query runs.
    val tvgId = match?.xmltvChannelId ?: return null
    val nowProgram = repo.channelDao.getNowProgramSuspend(channelKey, tvgId, nowMs)
    val nextProgram = repo.channelDao.getNextProgramSuspend(channelKey, tvgId, nowMs)
    // Null is returned only when both lookups are empty; if only one is found, the other
    // programme's fields stay null.
    if (nowProgram == null && nextProgram == null) return null
    return ProgramNowNext(
        channelKey = channelKey,
        nowTitle = nowProgram?.title,
        nowStartMs = nowProgram?.startMs,
        nowEndMs = nowProgram?.endMs,
        nextTitle = nextProgram?.title,
        nowDescription = nowProgram?.description,
        nextStartMs = nextProgram?.startMs,
        nextEndMs = nextProgram?.endMs,
    )
}

/** Resolves a range for [id] in the background and applies it if the layout still shows [id]. */
internal suspend fun applyTextRange(
    text: TextClassifierHolder,
    id: String,
    pixels: Long,
    range: FormatText?,
    tile: LayoutHolder,
    measure: MeasureParams,
) {
    // An empty id or an expired pixels value skips the background query, so the range is null and
    // nothing is applied.
    val nextRange = if (id.isEmpty() || FormatText.isExpired(pixels)) {
        null
    } else {
        val query = TextClassifierQuery(id = id, pixels = pixels, text = text)
        // The query runs on the holder's background context, and the function resumes on the
        // caller's context after it.
        withContext(text.backgroundContext) {
            MediaTaskCoroutine(text, query).invoke(this)
        }
    }

    val staleCopy = nextRange

    if (staleCopy != null) {
        // The packed value holds the start in the high 32 bits and the end in the low 32 bits.
        val mappedStart = measure.mapOffset((staleCopy.packedValue shr 32).toInt())
        // For example, a packed value of 0x0000000500000009 gives start 5 and end 9; each is
        // mapped through measure and then packed again.
        val mappedEnd = measure.mapOffset((staleCopy.packedValue and 0xffffffffL).toInt())
        val nextRangeCopy = TextRangeFactory.pack(mappedStart, mappedEnd)

        // An unchanged range is not reapplied to the tile.
        val hasTheSame = FormatText.isSame(nextRangeCopy, range)

        // Because the lookup suspends, the tile may have moved on; the key check and the identity
        // check on measure drop a result meant for an older section or measure.
        if (!hasTheSame && tile.current().section.key == id && measure === tile.activeMeasure) {
            val image = LayoutHolder.update(tile.current().section, nextRangeCopy)
            tile.onChange(image)
            tile.selectedGroup = FormatText(nextRangeCopy)
        }
    }

}

/** Sets the animation target, then runs the fling with its per-frame callbacks. */
private suspend fun runFling(
    gate: FlingState,
    ui: CatalogUiState,
    anim: FloatFunction3,
    offset: Long,
    collector: gb.f1_2,
    sat: SeriesTitleRow,
) {
    // The resolved offset is assigned to gate before fling is called.
    gate.value = CatalogUiState.resolveOffset(ui, anim, offset)
    val task = TaggedLambda(ui, gate, collector, sat)
    val dispatcher = TaskDispatcher(ui, gate, anim, 4)
    gate.fling(task, dispatcher)
}

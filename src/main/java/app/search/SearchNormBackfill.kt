/*
 * Fills in normalized search names for movie, series and cached poster rows in repeated batches.
 * Each batch is written through SearchNormWriter inside one transaction. A backfill call that
 * starts while another is running returns at once. select is a separate helper that scrolls a
 * FloatSource to an index and marks that list entry as selected and active.
 */
package app.search

import android.content.Context
import androidx.compose.runtime.MutableState
import app.data.inTransaction
import app.db.CategoryList
import app.log.RedactingLog
import app.sync.FloatSource
import com.gartatix.player.data.GartatixDatabase
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.yield

object SearchNormBackfill {
    private var running = false

    suspend fun select(
        source: FloatSource,
        i: Int,
        list: ArrayList<CategoryList>,
        selected: MutableState<String>,
        active: MutableState<Boolean>
    ) {
        FloatSource.scrollToIndex(source, i)
        // i must be a valid index of list, or this throws after the scroll has already run.
        selected.value = list[i].id
        active.value = true
    }

    suspend fun backfill(context: Context) {
        if (running) return
        // Cleared in finally, so a later call can run again after success, failure or
        // cancellation.
        running = true
        try {
            val db = GartatixDatabase.getInstance(context)
            var rounds = 0
            // Works in batches until no rows lack a normalized search name
            while (rounds < 400) {
                val moviePage = db.recentChannelDao.movieTitlesNeedingNorm()
                val seriesPage = db.recentChannelDao.seriesTitlesNeedingNorm()
                val posterPage = db.sourceDao.cachedPostersNeedingNorm()
                if (moviePage.isEmpty() && seriesPage.isEmpty() && posterPage.isEmpty()) break
                inTransaction(db) { SearchNormWriter(moviePage, seriesPage, posterPage, db).write() }
                rounds += 1
                // Gives other coroutines a turn and a cancellation point between batches.
                yield()
            }
            RedactingLog.info("SearchNormBackfill complete loops=$rounds")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            RedactingLog.e("SearchNormBackfill failed: ${e.javaClass.simpleName}")
        } finally {
            running = false
        }
    }
}

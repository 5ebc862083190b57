package actions

import android.content.Context
import androidx.compose.runtime.MutableState
import app.db.MovieEntity
import app.db.SeriesEntity
import com.gartatix.player.data.GartatixDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The favourite button of a film (kind 20) or a series (kind 22) (PinEventTask kinds 3/4, built by VodActionsContent):
 * the item is added to vod_favorites when the state says it is not a favourite, else removed; the state then shows the
 * new value.
 */
class EntityCoroutine(private val context: Context, private val item: Any?, private val favorite: MutableState<Any?>,
                      completion: Continuation<*>?, private val kind: Int) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? =
        (EntityCoroutine::run as Function2<EntityCoroutine, Continuation<Any?>, Any?>)(this, completion)

    suspend fun run() {
        val (sourceId, stableId) = if (kind == 20) (item as MovieEntity).let { it.sourceId to it.stableId }
            else (item as SeriesEntity).let { it.sourceId to it.stableId }
        val mediaKind = if (kind == 20) "MOVIE" else "SERIES"
        val add = favorite.value != true
        withContext(Dispatchers.IO) {
            val db = GartatixDatabase.getInstance(context).openHelper.writableDatabase
            if (add) db.execSQL("INSERT OR REPLACE INTO vod_favorites (sourceId, mediaKind, mediaStableId, favoritedAt) VALUES (?, ?, ?, ?)",
                arrayOf<Any?>(sourceId, mediaKind, stableId, System.currentTimeMillis()))
            else db.execSQL("DELETE FROM vod_favorites WHERE sourceId = ? AND mediaKind = ? AND mediaStableId = ?",
                arrayOf<Any?>(sourceId, mediaKind, stableId))
        }
        favorite.value = add
    }
}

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
 * the item is added to vod_favorites when it is not there, else removed; the state then shows the new value.
 */
class EntityCoroutine(private val context: Context, private val item: Any?, private val favorite: MutableState<Any?>,
                      completion: Continuation<*>?, private val kind: Int) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? =
        (EntityCoroutine::run as Function2<EntityCoroutine, Continuation<Any?>, Any?>)(this, completion)

    suspend fun run() {
        // saveMovieLabels for a film, StreamLoadJob 2 for a series.
        favorite.value = if (kind == 20) app.player.saveMovieLabels(context, item as MovieEntity)
            else app.player.StreamLoadJob(context, item as SeriesEntity, 2).run()
    }
}

package app.sync2

import androidx.compose.runtime.MutableState
import app.parental2.ParentalControls
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import android.content.Context
import app.data.runQuery
import app.db.EpisodeQuery
import com.gartatix.player.data.GartatixDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import playback.ContentKind
import playback.PlaybackRequest

/**
 * The PIN check that the keypad (PinKeypadHandler kind 0) launches: a right PIN runs the action; a wrong one
 * empties the entry and sets the error flag (ParentalControls.verifyPin keeps the lockout).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class CoroutineTasks private constructor(private val body: suspend CoroutineScope.() -> Unit) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    constructor(
        controls: ParentalControls, pin: String, action: Function0<*>,
        entered: MutableState<Any?>, error: MutableState<Any?>, completion: Continuation<*>?,
    ) : this({
        if (controls.verifyPin(pin)) {
            action.invoke()
        } else {
            entered.value = ""
            error.value = true
        }
    })

    /**
     * The VOD player route's loader (PlayerNavGraphContent, keyed on the media): for a series episode, the
     * episodes before and after it in the series (the two queries of BackgroundTaskCoroutine kind 8, which stays
     * out of the build) go to the two states.
     */
    constructor(request: PlaybackRequest, context: Context, previous: MutableState<Any?>, next: MutableState<Any?>, completion: Continuation<*>?) : this({
        val id = request.mediaStableId
        if (request.mode == ContentKind.VOD_EPISODE && id != null) {
            val db = GartatixDatabase.getInstance(context)
            val episode = withContext(Dispatchers.IO) { db.episodeDao().findEpisodeByStableId(id) }
            if (episode != null) {
                previous.value = runQuery(db.episodeDao().db, EpisodeQuery(episode.seriesStableId, episode.seasonNumber, episode.episodeNumber, 7), true, false)
                next.value = runQuery(db.episodeDao().db, EpisodeQuery(episode.seriesStableId, episode.seasonNumber, episode.episodeNumber, 4), true, false)
            }
        }
    })

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (body as Function2<CoroutineScope, Continuation<Unit>, Any?>).invoke(scope, completion)
}

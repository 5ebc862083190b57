/*
 * Loads either a playback progress row or a movie by id into a Compose MutableState.
 * loadItemSession runs SessionAction on the IO dispatcher and stores its result, null included.
 * loadMovieItem queries the content DAO and keeps the previous holder value when the lookup
 * returns null. LoadItemCoroutine is a function of scope and continuation whose invoke forwards to
 * run, which picks the load by kind and casts the untyped holder to match.
 */
package app.player

import android.content.Context
import app.db.MovieEntity
import app.db.PlaybackProgressEntity
import app.motion.SessionAction
import com.gartatix.player.data.GartatixDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.runtime.MutableState

suspend fun loadItemSession(context: Context, id: String, holder: MutableState<PlaybackProgressEntity?>) {
    // withContext returns to the caller's context before the assignment, so the state write does
    // not happen on the IO dispatcher.
    holder.value = withContext(Dispatchers.IO) { SessionAction(context, id) }
}

/**
 * No dispatcher switch here; the DAO lookup runs on whatever context the caller uses.
 */
suspend fun loadMovieItem(context: Context, id: String, holder: MutableState<MovieEntity?>) {
    holder.value = GartatixDatabase.getInstance(context)
        .getContentDao()
        .obtenerMoviePorId(id)
        ?: holder.value
}

/** The two loads as a launchable block (ResumeObserver launches kind 0 on each resume): kind 0 the progress row, any other kind the movie. */
class LoadItemCoroutine(private val context: Context, private val id: String, private val holder: MutableState<*>,
                        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, private val kind: Int)
    : Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Any?>, Any?> {
    /**
     * Calls the suspend run through a reference typed as a plain two-argument function, passing
     * this as receiver and the continuation explicitly.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, completion: kotlin.coroutines.Continuation<Any?>): Any? =
        (LoadItemCoroutine::run as Function2<LoadItemCoroutine, kotlin.coroutines.Continuation<Any?>, Any?>)(this, completion)

    @Suppress("UNCHECKED_CAST")
    suspend fun run() {
        // The holder's generic type is not checked at runtime, so the caller must pair kind 0 with
        // a progress-row holder and any other kind with a movie holder.
        if (kind == 0) loadItemSession(context, id, holder as MutableState<PlaybackProgressEntity?>)
        else loadMovieItem(context, id, holder as MutableState<MovieEntity?>)
    }
}

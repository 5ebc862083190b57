package app.player

import android.content.Context
import app.db.MovieEntity
import app.db.PlaybackProgressEntity
import app.motion.SessionAction
import com.gartatix.player.data.GartatixDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.runtime.MutableState

/**
 * Whatever SessionAction returns, null included, replaces the holder; the lookup runs on the IO
 * dispatcher.
 */
suspend fun loadItemSession(context: Context, id: String, holder: MutableState<PlaybackProgressEntity?>) {
    holder.value = withContext(Dispatchers.IO) { SessionAction(context, id) }
}

suspend fun loadMovieItem(context: Context, id: String, holder: MutableState<MovieEntity?>) {
    // A null lookup keeps the previously loaded movie instead of clearing it.
    holder.value = GartatixDatabase.getInstance(context)
        .getContentDao()
        .obtenerMoviePorId(id)
        ?: holder.value
}

package app.player

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest as collectLatestBlock

// The names SourceSyncJob gives the sources table's observer.

/** The database the sources table lives in, as the observer names it. */
val com.gartatix.player.data.GartatixDatabase.sources: androidx.room.RoomDatabase get() = this

/** Collects with a job class as the action (a suspend (value) block such as SourceLoaderJob), the latest value winning. */
@Suppress("UNCHECKED_CAST")
suspend fun <T> Flow<T>.collectLatest(action: Function2<*, *, *>) = collectLatestBlock(action as suspend (T) -> Unit)

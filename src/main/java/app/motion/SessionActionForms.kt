package app.motion

import playback.PlaybackRequest
import androidx.compose.foundation.gestures.animateScrollBy

/** PlaybackRequest with another start position, in the copy form SessionAction kind 5 writes (its other fields kept). */
fun PlaybackRequest.copy(positionMs: Long) = PlaybackRequest(mode, sourceId, channelInternalId, mediaStableId, title, subtitle, streamSecretRef,
    streamUrlOverride, positionMs, explicitStartOver, mimeHint, seriesTitle, seasonNumber, episodeNumber, episodeTitle, seriesStableId, artworkUrl,
    seriesArtworkUrl)

// SessionAction kinds 6, 9 and 10 (built by no file) in the names they read.
/** Kind 10's ScrollState reads as R8 left them: the int states behind maxValue (limit) and value (offset). */
val androidx.compose.foundation.ScrollState.limit: androidx.compose.runtime.IntState get() = IntValue(maxValue)
val androidx.compose.foundation.ScrollState.offset: androidx.compose.runtime.IntState get() = IntValue(value)
private class IntValue(override val intValue: Int) : androidx.compose.runtime.IntState

/** Kind 10's scroll (R8 merged ScrollExtensionsKt.animateScrollBy into an app holder). */
object ScrollForms {
    suspend fun scrollBy(state: androidx.compose.foundation.ScrollState, delta: Int, spec: androidx.compose.animation.core.AnimationSpec<Float>) {
        state.animateScrollBy(delta.toFloat(), spec)
    }
}

/** Kind 9: LazyListState.scrollToItem. */
suspend fun androidx.compose.foundation.lazy.LazyListState.scrollToIndex(index: Int) = scrollToItem(index)

/** Kind 6's AppPreferences names. */
fun app.db.AppPreferences.saveChannelId(id: Long) = setLastChannelId(id)
fun app.db.AppPreferences.saveStreamId(sourceId: String) = setLastSourceId(sourceId)
fun app.db.AppPreferences.saveCategory(category: String) = setLastCategory(category)

/** Kind 6's ChannelEntity names (RecentChannelEntity(streamId, stableId, id, time) = (sourceId, stableChannelKey, internalId, time)). */
val app.db.ChannelEntity.category: String? get() = groupTitle
val app.db.ChannelEntity.stableId: String get() = stableChannelKey
val app.db.ChannelEntity.streamId: String get() = sourceId

/** The progress row of a film or episode by its stable id (kind 8's lookup), as LoadItemCoroutine calls it. */
suspend fun SessionAction(context: android.content.Context, id: String): app.db.PlaybackProgressEntity? =
    kotlinx.coroutines.coroutineScope { SessionAction(8, context, id).invoke(this) as app.db.PlaybackProgressEntity? }

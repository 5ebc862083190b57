/*
 * Turns a channel id into a playback result, which is a MissingResult, an UnavailableResult or a
 * ResolvedResult carrying a URL. It first tries the channel's secret reference directly, then
 * native resolution through ImportSupport, then a second fetch of the secret.
 */
package app.sources

import app.sync.SeriesSyncer
import app.sync4.ContentType
import app.sync4.ImportSupport
import secret.store.ApiSuccess
import secret.store.UnavailableCredentials

suspend fun SeriesSyncer.resolveChannel(channelId: Long): Any {
    val channel = channelRepository.getChannel(channelId)
        ?: return MissingResult("Channel not found")
    val source = channelRepository.queryByName(channel.sourceId)
        ?: return MissingResult("Source not found")

    // This is an exact string match, so any other status value goes on to resolution.
    if (source.credentialsStatus == "UNAVAILABLE") {
        return UnavailableResult
    }

    val streamSecretRef = channel.streamSecretRef
    // A reference with one of these three prefixes, or a blank one, skips the direct fetch.
    val postedAsLive = streamSecretRef.startsWith("native_loc:live:") ||
            streamSecretRef.startsWith("native_loc:movie:") ||
            streamSecretRef.startsWith("native_loc:series:")
    val aliasOnly = postedAsLive || streamSecretRef.isBlank()

    if (!aliasOnly) {
        // An ApiSuccess with a blank URL falls through to the native path instead of returning.
        when (val direct = secureStore.fetchSecret(streamSecretRef)) {
            is ApiSuccess -> {
                val url = direct.value
                if (url.isNotBlank()) {
                    return ResolvedResult(
                        ResolvedPlaybackSource(
                            channel = channel,
                            url = url,
                            sourceEntity = source
                        )
                    )
                }
            }

            is UnavailableCredentials -> Unit
        }
    }

    if (postedAsLive || channel.nativeStreamId.isNotBlank()) {
        // The stream id comes from the first non-blank source in this order: nativeStreamId, then
        // stableChannelKey after "native:live:", then after "auth:". For example, a blank
        // nativeStreamId with key "native:live:123" gives "123", while a key of exactly "auth:"
        // gives null.
        val resolvedNative = ImportSupport.resolvePlayback(
            sourceId = channel.sourceId,
            credentialsRef = streamSecretRef,
            nativeStreamId = channel.nativeStreamId.takeIf { it.isNotBlank() }
                ?: channel.stableChannelKey.takeIf { it.startsWith("native:live:") }
                ?.removePrefix("native:live:")
                ?.takeIf { it.isNotBlank() }
                ?: channel.stableChannelKey.takeIf { it.startsWith("auth:") }
                    ?.removePrefix("auth:")
                    ?.takeIf { it.isNotBlank() },
            containerExtension = channel.containerExtension.takeIf { it.isNotBlank() },
            contentType = ContentType.LIVE,
            xtreamClient = database,
            xtreamAuthStore = secureStore
        )
        if (!resolvedNative.isNullOrBlank()) {
            return ResolvedResult(
                ResolvedPlaybackSource(
                    channel = channel,
                    url = resolvedNative,
                    sourceEntity = source
                )
            )
        }
        // A prefixed reference is never refetched, so a failed native lookup ends here.
        if (postedAsLive) {
            return UnavailableResult
        }
    }

    // This is reached only for unprefixed references. Unlike the first fetch, a blank value here
    // is still returned as resolved.
    return when (val refetch = secureStore.fetchSecret(streamSecretRef)) {
        is UnavailableCredentials -> UnavailableResult
        is ApiSuccess -> ResolvedResult(
            ResolvedPlaybackSource(channel, refetch.value, source)
        )
    }
}

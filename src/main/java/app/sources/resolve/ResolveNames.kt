package app.sources.resolve

import app.db.ChannelEntity
import app.db.SourceEntity
import app.sync4.ContentType
import app.sync4.ImportSupport
import com.gartatix.player.data.GartatixDatabase
import secret.store.SecureStore

// ResolveChannelCoroutine's names for app.sources.ResolvedPlaybackSource and ImportSupport.resolvePlayback (named arguments).

fun ResolvedPlaybackSource(channel: ChannelEntity, url: String, sourceEntity: SourceEntity) =
    app.sources.ResolvedPlaybackSource(channel, url, sourceEntity)

suspend fun ImportSupport.resolvePlayback(
    sourceId: String, credentialsRef: String?, nativeStreamId: String?, containerExtension: String?,
    contentType: ContentType?, xtreamClient: GartatixDatabase, xtreamAuthStore: SecureStore,
): String? = resolvePlayback(sourceId, credentialsRef, nativeStreamId, containerExtension, contentType, xtreamClient, xtreamAuthStore)

package app.util

import app.channels.ChannelSyncValidator

/** The import's keys under the names the episode writers call: ChannelSyncValidator builds them (GartatixHelpers' keys). */
fun normalizeStreamUrl(url: String): String = ChannelSyncValidator.hashStreamUrl(url)

fun contentFingerprint(tvgId: String?, url: String, title: String, group: String?): String =
    ChannelSyncValidator.buildStreamUrlKey(tvgId, url, title, group)

fun episodeFingerprint(base: String, namespace: String?, kind: String?, context: String?, params: String?, url: String): String =
    ChannelSyncValidator.buildCacheKey(base, namespace, kind.orEmpty(), context, params, url)

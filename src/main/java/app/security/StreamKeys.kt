package app.security

import app.channels.ChannelSyncValidator

/**
 * The live channel keys of the Xtream sync (ChannelSyncRepository.syncLiveChannels), the same hashes the
 * M3U import stores: fingerprint = the stream URL's SHA-256 (urlFingerprint), urlRef = the row's content
 * fingerprint (SHA-256 of key|tvgId|name|group|logo|url, as ChannelSyncValidator.buildCacheKey joins them).
 */
object StreamKeys {
    @JvmStatic
    fun fingerprint(url: String): String = ChannelSyncValidator.hashStreamUrl(url)

    @JvmStatic
    fun urlRef(stableKey: String, tvgId: String?, name: String, group: String?, logoUrl: String?, url: String): String =
        ChannelSyncValidator.buildCacheKey(stableKey, tvgId, name, group, logoUrl, url)
}

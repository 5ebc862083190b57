package app.channels

import app.crypto.AppUtils
import java.util.Locale

/**
 * The channel keys and fingerprints of the M3U import, as app.ui.GartatixHelpers builds them
 * (buildStreamUrlKey, buildTvgVariantKey, hashStreamUrl, buildCacheKey), with only the members
 * SeriesImportCoroutine calls.
 */
object ChannelSyncValidator {
    @JvmStatic
    fun hashStreamUrl(streamUrl: String): String = AppUtils.sha256Hex(streamUrl)

    /** A non-blank tvgId gives "tvg:<id>:variant:<hash>"; otherwise the canonical channel key. */
    @JvmStatic
    fun buildStreamUrlKey(tvgId: String?, streamUrl: String, name: String, group: String?): String {
        if (tvgId != null && tvgId.isNotBlank()) {
            val variant = AppUtils.sha256Hex(hashStreamUrl(streamUrl) + "|" + name.lowercase(Locale.US) + "|" + (group ?: ""))
            return "tvg:" + tvgId.trim().lowercase(Locale.US) + ":variant:" + variant
        }
        return AppUtils.buildChannelKey(tvgId, streamUrl, name, group)
    }

    /** SHA-256 of the six parts joined with '|' (nulls as empty, the third lower-cased). */
    @JvmStatic
    fun buildCacheKey(stableKey: String, namespace: String?, kind: String, context: String?, params: String?, streamUrl: String): String =
        AppUtils.sha256Hex(listOf(stableKey, namespace ?: "", kind.lowercase(Locale.US), context ?: "", params ?: "", streamUrl).joinToString("|"))
}

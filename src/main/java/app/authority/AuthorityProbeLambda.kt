/*
 * Picks the catalog authority for a source and times how long the choice takes. Unless
 * `forceFresh` is set, a cached profile is returned again when its type and reason code are on an
 * allow-list. Otherwise credentials are extracted from the source: without them the result is
 * plain M3U, and with them the capabilities reported by the `CatalogRepository` pick full API,
 * partial augmentation or M3U fallback.
 */
package app.authority

import app.credentials.ApiClientProvider
import app.log.AppLog
import app.sources.SourceAdapterContext
import app.sync5.CatalogRepository
import kotlin.coroutines.cancellation.CancellationException

/** Decides which catalog authority a source uses, reusing a persisted decision where it still applies. */
object AuthorityProbe {
    /**
     * Every returned decision carries `detectMs`, the whole milliseconds since entry, found by
     * integer division of nanoseconds by 1,000,000.
     */
    suspend fun authorityProbe(
        forceFresh: Boolean,
        cachedState: CatalogAuthorityProfile?,
        baseUrl: String,
        username: String,
        password: String,
        apiClient: CatalogRepository,
    ): AuthorityDecision {
        val t0 = System.nanoTime()
        if (!forceFresh && cachedState != null) {
            val at = cachedState.authorityType
            val r = cachedState.reasonCode
            // Reuse needs a matching type and reason pair. XTREAM_CANONICAL with
            // PLAYER_API_PROBE_FULL is reused. M3U_CANONICAL is reused only while
            // `nativeApiAvailable` is false. M3U_WITH_NATIVE_METADATA_AUGMENTATION is in neither
            // set, so it is always probed again.
            val reuse = (at == AuthorityType.XTREAM_CANONICAL && r in setOf("PLAYER_API_PROBE_FULL", "AUTH_SOURCE_TYPE", "PERSISTED_REUSE", "LEGACY_HYBRID_MIGRATION")) ||
                (at == AuthorityType.M3U_CANONICAL && !cachedState.nativeApiAvailable && r in setOf("M3U_ONLY", "M3U_NO_EMBEDDED_CREDS", "PROBE_FAILED_FALLBACK_M3U", "PERSISTED_REUSE"))
            if (reuse) {
                AppLog.i("ORDER031B3 authority reuse type=$at reason=$r")
                // The reason is rewritten to PERSISTED_REUSE, which is itself in both allow-lists,
                // so a saved reused profile keeps passing this check on later calls.
                return AuthorityDecision(
                    cachedState.copy(reasonCode = "PERSISTED_REUSE"),
                    reusedPersisted = true,
                    detectMs = (System.nanoTime() - t0) / 1_000_000,
                )
            }
        }
        // Without credentials embedded in the source, only the M3U playlist can be used.
        val endpoints = ApiClientProvider.extractCredentials(SourceAdapterContext(baseUrl, username, password))
            ?: return AuthorityDecision(
                CatalogAuthorityProfile(
                    sourceId = baseUrl,
                    authorityType = AuthorityType.M3U_CANONICAL,
                    protocolDetected = "M3U_PLAYLIST",
                    nativeApiAvailable = false,
                    decidedAt = System.currentTimeMillis(),
                    reasonCode = "M3U_NO_EMBEDDED_CREDS",
                    activeCatalogGeneration = 0,
                ),
                reusedPersisted = false,
                detectMs = (System.nanoTime() - t0) / 1_000_000,
            )
        val u = endpoints.username
        val p = endpoints.password
        // Any failure from fetchCapabilities other than cancellation leaves caps null, so all
        // three flags are false and the M3U fallback is chosen.
        val caps = runCatching {
            // The context holds both the caller's username and password and the extracted `u` and
            // `p`.
            apiClient.fetchCapabilities(SourceAdapterContext(baseUrl, username, password, u, p))
        }.onFailure { if (it is CancellationException) throw it }.getOrNull()
        val liveOk = caps?.hasLive() == true
        val movOk = caps?.hasMovies() == true
        val serOk = caps?.hasSeries() == true
        // Example: live and movies present, series missing gives full false and partial true, so
        // the augmentation profile is chosen.
        val full = liveOk && movOk && serOk
        val partial = liveOk || movOk || serOk
        val profile = when {
            // Every new profile starts with `activeCatalogGeneration` 0, so a caller must carry
            // over any existing generation itself.
            full -> CatalogAuthorityProfile(
                sourceId = baseUrl,
                authorityType = AuthorityType.XTREAM_CANONICAL,
                protocolDetected = "PLAYER_API",
                nativeApiAvailable = true,
                decidedAt = System.currentTimeMillis(),
                reasonCode = "PLAYER_API_PROBE_FULL",
                activeCatalogGeneration = 0,
            )
            partial -> CatalogAuthorityProfile(
                sourceId = baseUrl,
                authorityType = AuthorityType.M3U_WITH_NATIVE_METADATA_AUGMENTATION,
                protocolDetected = "PLAYER_API_PARTIAL",
                nativeApiAvailable = true,
                decidedAt = System.currentTimeMillis(),
                reasonCode = "PLAYER_API_PARTIAL",
                activeCatalogGeneration = 0,
            )
            else -> CatalogAuthorityProfile(
                sourceId = baseUrl,
                authorityType = AuthorityType.M3U_CANONICAL,
                protocolDetected = "M3U_PLAYLIST",
                nativeApiAvailable = false,
                decidedAt = System.currentTimeMillis(),
                reasonCode = "PROBE_FAILED_FALLBACK_M3U",
                activeCatalogGeneration = 0,
            )
        }
        AppLog.i("ORDER031B3 authority decide type=${profile.authorityType} reason=${profile.reasonCode} live=$liveOk movies=$movOk series=$serOk")
        return AuthorityDecision(profile, reusedPersisted = false, detectMs = (System.nanoTime() - t0) / 1_000_000)
    }

}

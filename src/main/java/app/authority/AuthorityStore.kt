/*
 * Moves a source's stored profile through its publish states: BUILDING, then VALIDATING, then
 * ACTIVE or REJECTED. Each step saves a modified copy through `SourceRepository.saveSourceConfig`
 * and returns it, so the caller should pass the returned profile to the next step.
 * `recoverInterrupted` rejects a profile that was left mid-build.
 */
package app.authority

import app.log.AppLog
import com.gartatix.player.data.GartatixDatabase

/** Persists the catalog publish state transitions of a source. */
class AuthorityStore(private val db: GartatixDatabase) {
    suspend fun publishBuilding(profile: CatalogAuthorityProfile, hadActiveCatalog: Boolean): BeginResult {
        // The next generation is one past the active one and at least 1. For example, active 3
        // gives 4 and active 0 gives 1.
        val nextGeneration = (profile.activeCatalogGeneration + 1).coerceAtLeast(1)
        val building = profile.copy(
            publishState = PublishState.BUILDING,
            buildingCatalogGeneration = nextGeneration,
        )
        SourceRepository.saveSourceConfig(db, building)
        AppLog.i("ORDER031B3 publish BEGIN building=$nextGeneration active=${profile.activeCatalogGeneration} hadActive=$hadActiveCatalog")
        return BeginResult(nextGeneration, building, hadActiveCatalog)
    }

    /**
     * Only the state changes, so `buildingCatalogGeneration` survives for `publishActive` to
     * promote.
     */
    suspend fun validateSnapshot(profile: CatalogAuthorityProfile): CatalogAuthorityProfile {
        val validating = profile.copy(
            publishState = PublishState.VALIDATING,
        )
        SourceRepository.saveSourceConfig(db, validating)
        return validating
    }

    suspend fun publishActive(
        profile: CatalogAuthorityProfile,
        authLive: Boolean,
        authMovies: Boolean,
        authSeries: Boolean,
        skippedWarnings: Boolean,
    ): CatalogAuthorityProfile {
        // A building generation of 4 becomes active 4. If the building generation is 0 and the
        // active one is 3, the result is 4.
        val promotedGeneration = profile.buildingCatalogGeneration.takeIf { it > 0 }
            ?: (profile.activeCatalogGeneration + 1)
        val active = profile.copy(
            publishState = PublishState.ACTIVE,
            activeCatalogGeneration = promotedGeneration,
            buildingCatalogGeneration = 0,
            authoritativeLive = authLive,
            authoritativeMovies = authMovies,
            authoritativeSeries = authSeries,
        )
        SourceRepository.saveSourceConfig(db, active)
        // The generation is recorded only after the ACTIVE profile has been saved.
        CatalogRefreshController.recordGeneration(active.activeCatalogGeneration, active.sourceId)
        AppLog.i(
            "ORDER031B3 publish ACTIVE gen=${active.activeCatalogGeneration} " +
                "live=$authLive movies=$authMovies series=$authSeries warnings=$skippedWarnings",
        )
        return active
    }

    /**
     * `activeCatalogGeneration` is left unchanged, so the earlier catalog stays current. The
     * reason code is only logged and is not stored.
     */
    suspend fun publishRejected(profile: CatalogAuthorityProfile, reasonCode: String): CatalogAuthorityProfile {
        val rejected = profile.copy(
            publishState = PublishState.REJECTED,
            buildingCatalogGeneration = 0,
        )
        SourceRepository.saveSourceConfig(db, rejected)
        AppLog.w("ORDER031B3 publish REJECTED reason=$reasonCode activePreserved=1")
        return rejected
    }

    /**
     * If no profile is stored, nothing happens. ACTIVE and REJECTED profiles are left untouched.
     */
    suspend fun recoverInterrupted(sourceId: String) {
        val profile = SourceRepository.loadSourceConfig(db, sourceId) ?: return
        when (profile.publishState) {
            PublishState.BUILDING, PublishState.VALIDATING ->
                publishRejected(profile, "PROCESS_DEATH_OR_INTERRUPT")
            else -> Unit
        }
    }
}

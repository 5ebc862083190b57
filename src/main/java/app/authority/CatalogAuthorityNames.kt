package app.authority

import com.gartatix.player.data.GartatixDatabase

// AuthorityStore and its results under the names CatalogHelper.importXtreamCatalog uses.

typealias CatalogAuthorityStore = AuthorityStore

@Suppress("UNUSED_PARAMETER")
fun CatalogAuthorityStore(db: GartatixDatabase, kind: Int): CatalogAuthorityStore = AuthorityStore(db)

suspend fun AuthorityStore.abandon(profile: CatalogAuthorityProfile, reasonCode: String) = publishRejected(profile, reasonCode)

/** The profile as it enters validation (VALIDATING), before its required kinds are checked. */
suspend fun AuthorityStore.refresh(profile: CatalogAuthorityProfile) = validateSnapshot(profile)

suspend fun AuthorityStore.publish(profile: CatalogAuthorityProfile, live: Boolean, movies: Boolean, series: Boolean, partial: Boolean) =
    publishActive(profile, live, movies, series, partial)

val BeginResult.generation get() = buildingGeneration

val CatalogAuthorityProfile.generation get() = activeCatalogGeneration
val CatalogAuthorityProfile.reason: String get() = reasonCode
val CatalogAuthorityProfile.requiresLive get() = authoritativeLive
val CatalogAuthorityProfile.requiresMovies get() = authoritativeMovies
val CatalogAuthorityProfile.requiresSeries get() = authoritativeSeries

fun CatalogAuthorityProfile.copy(reason: String): CatalogAuthorityProfile = copy(reasonCode = reason)

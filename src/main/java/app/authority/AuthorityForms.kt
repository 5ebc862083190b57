package app.authority

/** The decision type the probe returns is Decision; this is the form its callers write (named arguments). */
typealias AuthorityDecision = Decision

fun AuthorityDecision(profile: CatalogAuthorityProfile, reusedPersisted: Boolean, detectMs: Long): Decision =
    Decision(detectMs, profile, reusedPersisted)

/** The Kotlin form (named arguments, defaults for the rest) of CatalogAuthorityProfile's masked constructor. */
fun CatalogAuthorityProfile(
    sourceId: String,
    authorityType: AuthorityType,
    protocolDetected: String,
    nativeApiAvailable: Boolean,
    decidedAt: Long,
    reasonCode: String,
    activeCatalogGeneration: Long,
): CatalogAuthorityProfile =
    CatalogAuthorityProfile(sourceId, authorityType, protocolDetected, nativeApiAvailable, decidedAt, reasonCode, activeCatalogGeneration, 512 or 8192 or 16384 or 32768)

/** copy(...) with named arguments, over the full constructor. */
fun CatalogAuthorityProfile.copy(
    reasonCode: String = this.reasonCode,
    publishState: PublishState = this.publishState,
    activeCatalogGeneration: Long = this.activeCatalogGeneration,
    buildingCatalogGeneration: Long = this.buildingCatalogGeneration,
    authoritativeLive: Boolean = this.authoritativeLive,
    authoritativeMovies: Boolean = this.authoritativeMovies,
    authoritativeSeries: Boolean = this.authoritativeSeries,
    liveSectionReady: Boolean = this.liveSectionReady,
    moviesSectionReady: Boolean = this.moviesSectionReady,
    seriesSectionReady: Boolean = this.seriesSectionReady,
): CatalogAuthorityProfile =
    CatalogAuthorityProfile(sourceId, authorityType, protocolDetected, nativeApiAvailable, authoritativeLive, authoritativeMovies,
        authoritativeSeries, decidedAt, reasonCode, confidence, publishState, activeCatalogGeneration, buildingCatalogGeneration,
        liveSectionReady, moviesSectionReady, seriesSectionReady)

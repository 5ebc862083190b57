/*
 * Adapts entity classes to the property names, copy forms and argument orders their Kotlin callers
 * use. ProviderCategoryEntity gets read-only aliases and a copy limited to its three native
 * orders. SourceEntity and SourceMediaMetaEntity get copies that default every parameter to the
 * row's current value. A second SourceEntity factory maps renamed arguments (originLabel to
 * originHint, createdAtMs to importedAt, syncStatus to importStatus) and fills the rest with
 * AVAILABLE, zeros, nulls and USER. Every function rebuilds rows by constructor position, so a
 * constructor parameter added or reordered must be mirrored here, or values land in the wrong
 * fields wherever types match.
 */
package app.db

// The Kotlin DAOs name ProviderCategoryEntity's columns as the data class did: the row key is rawTitle; category,
// icon and epgId are the live, movie and series native orders (the UPDATEs of SourceQueryBlock 12, 14 and 13
// that mergeCategories, mergeChannelIcons and mergeEpgIds run before they merge).
val ProviderCategoryEntity.key: String get() = rawTitle
/**
 * Same value as liveNativeOrder under the category column name; there is no setter, so a new live
 * order goes in through copy(category = ...).
 */
val ProviderCategoryEntity.category: Int? get() = liveNativeOrder
/**
 * icon reads movieNativeOrder, an Int?, not any icon value; the name is only the column name the
 * DAOs use for that order.
 */
val ProviderCategoryEntity.icon: Int? get() = movieNativeOrder
/**
 * epgId likewise returns seriesNativeOrder, an Int?, and not an EPG identifier.
 */
val ProviderCategoryEntity.epgId: Int? get() = seriesNativeOrder

/**
 * Each argument defaults to the field it replaces, so an omitted one keeps its value and an
 * explicit null clears it. Example: orders live 3, movie null, series 7; copy(icon = 5) gives 3,
 * 5, 7, while copy(category = null) gives null, null, 7. The other six fields, from sourceId to
 * orderAuthority, always carry over unchanged, and positional calls bind live, movie and series in
 * that order.
 */
fun ProviderCategoryEntity.copy(category: Int? = liveNativeOrder, icon: Int? = movieNativeOrder, epgId: Int? = seriesNativeOrder) =
    ProviderCategoryEntity(sourceId, rawTitle, providerGroupOrdinal, firstSeenSortOrder, providerCategoryId, category, icon, epgId, orderAuthority)

// SourceEntity's data-class copy, as the Kotlin callers use it.
fun SourceEntity.copy(
    sourceId: String = this.sourceId,
    displayName: String = this.displayName,
    sourceType: String = this.sourceType,
    sourceReferenceHash: String = this.sourceReferenceHash,
    originKind: String = this.originKind,
    originHint: String? = this.originHint,
    secretRef: String? = this.secretRef,
    protectedFlag: Boolean = this.protectedFlag,
    credentialsStatus: String = this.credentialsStatus,
    importedAt: Long = this.importedAt,
    updatedAt: Long = this.updatedAt,
    channelCount: Int = this.channelCount,
    importStatus: String = this.importStatus,
    activeGeneration: Long = this.activeGeneration,
    lastError: String? = this.lastError,
    lastImportMs: Long? = this.lastImportMs,
    lastDiffSummary: String? = this.lastDiffSummary,
    catalogInputFingerprint: String? = this.catalogInputFingerprint,
    catalogEntryCount: Int = this.catalogEntryCount,
    uiAudience: String = this.uiAudience,
) = SourceEntity(sourceId, displayName, sourceType, sourceReferenceHash, originKind, originHint, secretRef, protectedFlag, credentialsStatus,
    importedAt, updatedAt, channelCount, importStatus, activeGeneration, lastError, lastImportMs, lastDiffSummary, catalogInputFingerprint,
    catalogEntryCount, uiAudience)

// SourceMediaMetaEntity's data-class copy, as the Kotlin callers use it.
fun SourceMediaMetaEntity.copy(
    sourceId: String = this.sourceId,
    adapterKind: String = this.adapterKind,
    capabilitiesMask: Int = this.capabilitiesMask,
    epgSecretRef: String? = this.epgSecretRef,
    epgOriginHint: String? = this.epgOriginHint,
    epgGeneration: Long = this.epgGeneration,
    lastEpgRefreshAt: Long? = this.lastEpgRefreshAt,
    lastEpgError: String? = this.lastEpgError,
    movieCount: Int = this.movieCount,
    seriesCount: Int = this.seriesCount,
    episodeCount: Int = this.episodeCount,
    epgChannelCount: Int = this.epgChannelCount,
    epgProgramCount: Int = this.epgProgramCount,
    updatedAt: Long = this.updatedAt,
    noveltyBaselineAt: Long? = this.noveltyBaselineAt,
    liveMembershipFp: String = this.liveMembershipFp,
    movieMembershipFp: String = this.movieMembershipFp,
    seriesMembershipFp: String = this.seriesMembershipFp,
    catalogAuthority: String = this.catalogAuthority,
    lastNativeProbeAt: Long? = this.lastNativeProbeAt,
    authorityType: String = this.authorityType,
    authorityProtocol: String = this.authorityProtocol,
    nativeApiAvailable: Boolean = this.nativeApiAvailable,
    authorityLive: Boolean = this.authorityLive,
    authorityMovies: Boolean = this.authorityMovies,
    authoritySeries: Boolean = this.authoritySeries,
    authorityDecidedAt: Long = this.authorityDecidedAt,
    authorityReasonCode: String = this.authorityReasonCode,
    authorityConfidence: String = this.authorityConfidence,
    catalogPublishState: String = this.catalogPublishState,
    activeCatalogGeneration: Long = this.activeCatalogGeneration,
    buildingCatalogGeneration: Long = this.buildingCatalogGeneration,
    liveSectionReady: Boolean = this.liveSectionReady,
    moviesSectionReady: Boolean = this.moviesSectionReady,
    seriesSectionReady: Boolean = this.seriesSectionReady,
) = SourceMediaMetaEntity(
    sourceId, adapterKind, capabilitiesMask, epgSecretRef, epgOriginHint, epgGeneration, lastEpgRefreshAt, lastEpgError, movieCount, seriesCount, episodeCount, epgChannelCount, epgProgramCount, updatedAt, noveltyBaselineAt, liveMembershipFp, movieMembershipFp, seriesMembershipFp, catalogAuthority, lastNativeProbeAt, authorityType, authorityProtocol, nativeApiAvailable, authorityLive, authorityMovies, authoritySeries, authorityDecidedAt, authorityReasonCode, authorityConfidence, catalogPublishState, activeCatalogGeneration, buildingCatalogGeneration, liveSectionReady, moviesSectionReady, seriesSectionReady,
)

// SourceEntity's data-class constructor under the names EpgSourceRefresher gives its arguments.
fun SourceEntity(
    displayName: String, sourceType: String, sourceId: String, sourceReferenceHash: String, originKind: String, secretRef: String?,
    protectedFlag: Boolean, originLabel: String?, createdAtMs: Long, updatedAtMs: Long, syncStatus: String,
) = SourceEntity(sourceId, displayName, sourceType, sourceReferenceHash, originKind, originLabel, secretRef, protectedFlag, "AVAILABLE",
    createdAtMs, updatedAtMs, 0, syncStatus, 0L, null, null, null, null, 0, "USER")

// MediaCatalogQuery under the names MetadataProbe gives its arguments: query 4 (virtualFilterMode) is the movie page
// of a source (cursor), at most pageSize rows, read as movie rows.
@Suppress("UNCHECKED_CAST")
fun MediaCatalogQuery(pageSize: Int, virtualFilterMode: Int, cursor: String, rowType: Class<MovieEntity> = MovieEntity::class.java) =
    MediaCatalogQuery(pageSize, virtualFilterMode, cursor) as Function1<Any?, List<MovieEntity>>

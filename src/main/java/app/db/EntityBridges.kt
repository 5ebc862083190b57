package app.db

// The Kotlin DAOs name ProviderCategoryEntity's columns as the data class did: the row key is rawTitle; category,
// icon and epgId are the live, movie and series native orders (the UPDATEs of SourceQueryBlock 12, 14 and 13
// that mergeCategories, mergeChannelIcons and mergeEpgIds run before they merge).
val ProviderCategoryEntity.key: String get() = rawTitle
val ProviderCategoryEntity.category: Int? get() = liveNativeOrder
val ProviderCategoryEntity.icon: Int? get() = movieNativeOrder
val ProviderCategoryEntity.epgId: Int? get() = seriesNativeOrder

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

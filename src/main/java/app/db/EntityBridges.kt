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

package app.sync5

// Names the sync5 files use for classes that stand here under another name (notes/part_sync.md §4c).
internal typealias CategoryMapping = CategoryMapper
typealias CategoryNameStatus = NameStatus
typealias CategorySection = ContentKind
typealias CacheValidators = BulkResult
typealias XtreamCatalogSync = CatalogRepository
typealias CatalogState = RecoveryOutcome
typealias CategoryList = NormalizedHierarchy
typealias CategoryEntry = CanonicalCategory

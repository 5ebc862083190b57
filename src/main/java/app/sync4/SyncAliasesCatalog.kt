package app.sync4

// The §4c names whose classes (the import writers and stages) join the build with the M3U import.
internal typealias CategoryRepository = CategoryQueries
internal typealias NativeProviderCategoryOrderSync = CategoryQueries

/** The sections to sync for a source, the one the user is viewing first. */
@Suppress("UNCHECKED_CAST")
fun sectionsFor(sourceId: String): List<CatalogSection> = CatalogIntentStore.otherSectionsFor(sourceId) as List<CatalogSection>

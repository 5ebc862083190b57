package app.sync4

/** The sections to sync for a source, the one the user is viewing first. */
@Suppress("UNCHECKED_CAST")
fun sectionsFor(sourceId: String): List<CatalogSection> = CatalogIntentStore.otherSectionsFor(sourceId) as List<CatalogSection>

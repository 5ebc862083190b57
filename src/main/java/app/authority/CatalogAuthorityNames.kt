package app.authority

import com.gartatix.player.data.GartatixDatabase

// AuthorityStore under the name CatalogHelper.importXtreamCatalog uses (its members' names: app/sync3/CatalogHelperNames.kt).

typealias CatalogAuthorityStore = AuthorityStore

@Suppress("UNUSED_PARAMETER")
fun CatalogAuthorityStore(db: GartatixDatabase, kind: Int): CatalogAuthorityStore = AuthorityStore(db)

package app.painter

import app.sync4.CatalogLoadSnapshot
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** A flow mapped from another (the app's R8 flow lambda; written from VodContentLayout's call): kind 2 = whether the catalog load is active. */
@Suppress("UNCHECKED_CAST")
class FlowProducer(val kind: Int, val upstream: Any) : jb.e_2,
    Flow<Any?> by (upstream as Flow<Any?>).map({ (it as CatalogLoadSnapshot).active })

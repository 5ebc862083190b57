package app.catalog3

import app.sync3.CatalogHelper

// SourceInspector adds SourceHeaders.filterBlank's entries (a raw map: names and values come as Any) to CatalogHelper(7),
// OkHttp's Request.Builder, whose header takes Strings.
fun CatalogHelper.header(name: Any?, value: Any?): CatalogHelper = apply { setHeader(name as String, value as String) }

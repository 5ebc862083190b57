package app.catalog3

import app.sync3.CatalogHelper

// SourceInspector calls CatalogHelper(7) (OkHttp's Request.Builder under its R8 name) by OkHttp's own names; the class
// names them setUrl/setMethod/setHeader/buildRequest, as RouteLambda calls them.
fun CatalogHelper.url(url: String): CatalogHelper = apply { setUrl(url) }
fun CatalogHelper.method(method: String, body: d0.x0_2?): CatalogHelper = apply { setMethod(method, body) }
// SourceHeaders.filterBlank is a raw map: its names and values come as Any.
fun CatalogHelper.header(name: Any?, value: Any?): CatalogHelper = apply { setHeader(name as String, value as String) }
fun CatalogHelper.build(): e5.m_2 = buildRequest()

// Stand-in: a Compose animation-core scope type that a merged no-op lambda of app.db.CatalogQueryTask casts to.
package r;

public class h_2 {}

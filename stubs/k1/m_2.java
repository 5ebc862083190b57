// Stand-in: a Compose snapshot type that a merged no-op lambda of app.db.CatalogQueryTask casts to.
package k1;

public class m_2 {}

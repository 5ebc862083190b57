// Stand-in: androidx.room.DatabaseConfiguration as a merged lambda of app.db.CatalogQueryTask casts to it (that lambda only throws NotImplementedError).
package i7;

public class a_2 {}

package app.db

/** A category entry of a list screen, as SearchNormBackfill.select reads it (its id). */
class CategoryList(val id: String)

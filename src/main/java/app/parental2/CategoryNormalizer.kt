package app.parental2

/** Category title → key (trimmed, lower-cased; null for blank or "__x__"), as ParentalControls stores it. */
object CategoryNormalizer {
    @JvmStatic fun normalize(value: String?): String? = ParentalControls.categoryKey(value)
}

package app.parental2

/** Adult-category test that ParentalControls keeps locked even with the controls off. */
object ChannelEntry {
    private val ADULT = Regex("(?i)(\\badult|\\bxxx\\b|\\bporn|18\\s*\\+)")

    @JvmStatic fun isAdultCategory(title: String?): Boolean = title != null && ADULT.containsMatchIn(title)
}

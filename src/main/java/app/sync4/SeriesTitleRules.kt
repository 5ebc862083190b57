package app.sync4

/**
 * Include and exclude rules for series-like titles (EpisodeSyncJob's SeriesTitleRules, EpisodeCascadeRecovery's
 * SeriesTitlePatterns), written from their callers: nothing gives their values, so these are a season/episode
 * marker ("S01", "Season 2", "Temporada 3", "1x02") and trailers, previews and 24/7 loops.
 */
object SeriesTitleRules {
    @JvmField
    val seriesLike = Regex("""(?i).*\b(?:S\d{1,3}(?:\s*E\d{1,4})?|Season\s*\d{1,3}|Temporada\s*\d{1,3}|\d{1,2}x\d{1,3})\b.*""")

    @JvmField
    val excluded = Regex("""(?i).*\b(?:trailer|teaser|preview|24/7)\b.*""")
}

/** SeriesTitleRules as EpisodeCascadeRecovery.java calls it: a(name) is a whole-name match. */
object SeriesTitlePatterns {
    class Marker(private val regex: Regex) {
        fun a(name: String?): Boolean = name != null && regex.matches(name)
    }

    @JvmField
    val SERIES_MARKER = Marker(SeriesTitleRules.seriesLike)

    @JvmField
    val EXCLUDED_MARKER = Marker(SeriesTitleRules.excluded)
}

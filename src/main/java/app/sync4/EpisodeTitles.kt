package app.sync4

import java.util.Locale

/** The episode-title parser the importers call (parseEpisodeFromName), written from its callers. */
object EpisodeTitles {
    private val SXE = Regex("""(?i)^(.*?)[\s._\-|:]*\bS(\d{1,3})\s*[._\-]?\s*E(\d{1,4})\b""")
    private val NXN = Regex("""(?i)^(.*?)[\s._\-|:]*\b(\d{1,2})x(\d{1,3})\b""")
    private val WORDS = Regex("""(?i)^(.*?)[\s._\-|:]*\bSeason\s*(\d{1,3})[\s,._\-]*Episode\s*(\d{1,4})\b""")

    /** "Show S01E02 ...", "Show 1x02" or "Show Season 1 Episode 2" → series title, season, episode; anything else → null. */
    @JvmStatic
    fun parseEpisodeFromName(name: String?): SeriesEpisodeIdentity? {
        if (name.isNullOrBlank()) return null
        val m = SXE.find(name) ?: NXN.find(name) ?: WORDS.find(name) ?: return null
        val title = m.groupValues[1].trim().trimEnd('-', '|', ':', '.').trim().ifEmpty { name.trim() }
        val norm = title.lowercase(Locale.ROOT).replace(Regex("[^\\p{L}\\p{N}]+"), " ").trim()
        return SeriesEpisodeIdentity(m.groupValues[2].toInt(), m.groupValues[3].toInt(), title, norm)
    }

    /** "series:<sourceId>:<title>" as EpisodeSyncJob.buildSeriesKey keys a series. */
    @JvmStatic
    fun buildSeriesId(sourceId: String, normalizedTitle: String): String =
        "series:" + sourceId + ":" + normalizedTitle.trim().lowercase(Locale.US)

    /** "episode:<sourceId>:<key>" as SeasonEpisodeSync keys an episode. */
    @JvmStatic
    fun buildEpisodeId(sourceId: String, key: String): String =
        "episode:" + sourceId + ":" + key.trim().lowercase(Locale.US)
}

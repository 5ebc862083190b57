// The app's title rules that R8 merged into app.db2.BaseDao (a Room adapter stand-in): extractTitle and normalizeTitle.
package app.db2

import java.text.Normalizer
import java.util.Locale

/** The app's title rules (BaseDao.extractTitle, normalizeTitle); parseEpisodeFromName is app.sync4.EpisodeTitles'. */
object BaseDaoTitles {
    // "S01E02", "S1 E2", "s01.e02", "1x02", "Season 1 Episode 2".
    private val episodeMarkers = listOf(
        Regex("(?i)\\bS(\\d{1,3})[\\s._-]*E(\\d{1,4})\\b"),
        Regex("(?i)\\b(\\d{1,2})x(\\d{1,4})\\b"),
        Regex("(?i)\\bSeason\\s*(\\d{1,3})[\\s,._-]*Episode\\s*(\\d{1,4})\\b"),
    )
    // A bare season tag ("S01", "Season 2", "Temporada 3") left over in a series title.
    private val seasonMarker = Regex("(?i)\\b(?:S(\\d{1,3})|Season\\s*(\\d{1,3})|Temporada\\s*(\\d{1,3}))\\b")
    private val separators = " \t-_.:|/[(,"
    private val marks = Regex("\\p{Mn}+")
    private val nonWord = Regex("[^\\p{L}\\p{N}]+")

    /** The series title of [title]: the text before its first episode or season marker (the whole title without one). */
    @JvmStatic
    fun extractTitle(title: String?): String {
        if (title == null) return ""
        val cut = listOfNotNull(
            episodeMarkers.asSequence().mapNotNull { it.find(title) }.minByOrNull { it.range.first },
            seasonMarker.find(title),
        ).minOfOrNull { it.range.first }
        val head = if (cut != null) cleanTitle(title.substring(0, cut)) else title.trim()
        return head.ifEmpty { title.trim() }
    }

    /** The form titles are matched by: lower case, accents dropped, punctuation as single spaces. */
    @JvmStatic
    fun normalizeTitle(title: String?): String {
        if (title == null) return ""
        val folded = marks.replace(Normalizer.normalize(title.lowercase(Locale.ROOT), Normalizer.Form.NFD), "")
        return nonWord.replace(folded, " ").trim()
    }

    private fun cleanTitle(head: String): String = head.trimEnd { it in separators }.trimStart { it in " \t-_.:|" }
}

package app.search

import java.text.Normalizer
import java.util.Locale

/**
 * The search form of a name, as stored in searchNameNorm/searchTitleNorm and compared with queries: lower case,
 * accents dropped, runs of space made one. (The stored queries fall back to lower(title) where the norm is empty.)
 */
object ContinuationMergeEpg {
    private val marks = Regex("\\p{Mn}+")
    private val spaces = Regex("\\s+")

    @JvmStatic
    fun normalize(value: String): String =
        marks.replace(Normalizer.normalize(value.lowercase(Locale.ROOT), Normalizer.Form.NFD), "").replace(spaces, " ").trim()
}

/** The same normalizer under the name ChannelSyncRepository and the view models use. */
typealias SearchNormalizer = ContinuationMergeEpg

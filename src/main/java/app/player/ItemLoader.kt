/*
 * Loads up to 48 films or series for one category and source from the content DAO, drops those
 * whose category parental controls block, and returns their cards paired with the same entities
 * keyed for lookup.
 */
package app.player

import android.content.Context
import androidx.compose.runtime.MutableState
import app.browse.MovieCard
import app.browse.SeriesCard
import app.parental2.ParentalControls
import com.gartatix.player.data.GartatixDatabase

internal class ItemLoader(
    private val context: Context,
    private val source: String,
    private val category: MutableState<String?>,
    private val parental: ParentalControls,
    private val variant: Int
) {
    suspend operator fun invoke(): Pair<List<Any>, Map<*, Any>> {
        val dao = GartatixDatabase.getInstance(context).getContentDao()
        // The DAO takes a list of category ids, so a null category becomes a one-element list
        // holding null.
        val idOfCategory = listOf(category.value)

        // Any non-zero variant takes the series path; zero falls through to films.
        if (variant != 0) {
            // Drop items whose non-blank category is blocked
            val items = dao.searchSeries(idOfCategory, source, 48).
                filterNot {
                    val itemCategory = it.category
                    itemCategory != null && !itemCategory.isBlank() && parental.isCategoryBlocked(itemCategory)
                }
            // Series are keyed by type, and with associateBy only the last item for each repeated
            // key stays in the map.
            return Pair(
                items.map { it.SeriesCard(false, null, null) },
                items.associateBy { it.type }
            )
        }

        val items = dao.searchMovies(idOfCategory, source, 48).
            filterNot {
                val itemCategory = it.category
                itemCategory != null && !itemCategory.isBlank() && parental.isCategoryBlocked(itemCategory)
            }
        // Films are keyed by stableId, with the same last-one-wins rule for repeated ids.
        return Pair(
            items.map { it.MovieCard(false, null) },
            items.associateBy { ty -> ty.stableId }
        )
        }
}

package app.player

import android.content.Context
import androidx.compose.runtime.MutableState
import app.parental2.ParentalControls
import app.search.SearchNormalizer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

private class SearchDebouncer(
    private val queryInput: MutableState<String>,
    private val results: MutableState<List<Any>?>,
    private val context: Context,
    private val filter: MutableState<String?>,
    private val parental: ParentalControls,
    private val items: MutableState<Map<*, Any>>,
    private val variant: Int
) {
    suspend fun invoke() {
        val query = queryInput.value.trim().toString()
        // Empty input clears results to null, unlike an empty result list, with no delay.
        if (query.isEmpty()) {
            results.value = null
            return
        }
        delay(200)
        // Skip if the input changed during the debounce delay
        if (queryInput.value.trim().toString() != query) return
        val normalizedQuery = SearchNormalizer.normalize(query)
        val result = withContext(Dispatchers.IO) {
            ItemLoader(context, normalizedQuery, filter, parental, variant).invoke()
        }
        results.value = result.first
        // Entries accumulate across searches; a key seen again takes the newest item.
        items.value = items.value + result.second
    }

}

/** The search field's job: the query, after 200 ms without typing, searched with ItemLoader (variant 0 films, else series); results hold its cards, items its entities by key. */
internal suspend fun debounceSearch(
    queryInput: MutableState<String>, results: MutableState<List<Any>?>, context: Context, filter: MutableState<String?>,
    parental: ParentalControls, items: MutableState<Map<*, Any>>, variant: Int,
) = SearchDebouncer(queryInput, results, context, filter, parental, items, variant).invoke()

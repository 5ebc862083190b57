/*
 * Loads one category's pages on the IO dispatcher through PlaylistLoader, then writes those pages
 * and the browse selection into Compose state, but only if currentCategory still equals the label
 * this load was started for.
 */
package app.player

import android.content.Context
import androidx.compose.runtime.MutableState
import app.browse.VodBrowseReturnKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CategoryPagesLoader(
    private val variant: Int,
    private val label: String,
    private val selection: VodBrowseReturnKey,
    private val pages: List<Any?>,
    private val context: Context,
    private val currentCategory: MutableState<String?>,
    private val pagesState: MutableState<List<Any?>?>,
    private val selectionState: MutableState<VodBrowseReturnKey?>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // PlaylistLoader also receives currentCategory and pagesState, and currentCategory is read
        // again only after it returns, so a switch made during the load is seen by the check
        // below.
        val pages = withContext(Dispatchers.IO) {
            PlaylistLoader(this@CategoryPagesLoader.pages, context, label, currentCategory, pagesState, variant).invoke(this)
        }
        // Only publish the result if the user is still on the same category.
        if (currentCategory.value == label) {
            pagesState.value = pages
            selectionState.value = selection
        }
    }
}

/*
 * Moves keyboard focus onto the selected category only once. It returns early when it is disabled,
 * when focus was already placed, when an explicit id was requested, or when there are no
 * categories. Otherwise it scrolls to the row if no focus requester is registered for it, waits
 * briefly, and then asks for focus.
 */
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.browse

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusDirection
import r1.z_2 as FocusRequester
import app.catalog2.VodBrowseCategory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Scrolls to the selected category and moves focus onto it, once.
 */
class CategorySelector(
    private val enabled: Boolean,
    private val requestedId: String?,
    private val items: List<VodBrowseCategory>,
    private val selectedCategoryId: String,
    private val loaders: Map<String, FocusRequester>,
    private val pager: LazyListState,
    private val visibleState: MutableState<Boolean>,
) {
    suspend fun run(scope: CoroutineScope) {
        if (!enabled) return
        if (visibleState.value) return
        if (requestedId != null) return
        if (items.isEmpty()) return
        val orderedIds = items.map { it.id }
        // An unknown selectedCategoryId makes indexOf return -1, which coerceAtLeast turns into 0,
        // so the first category becomes the target.
        val targetIndex = orderedIds.indexOf(selectedCategoryId).coerceAtLeast(0)
        val targetId = items[targetIndex].id
        if (loaders[targetId] == null) {
            pager.scrollToItem(targetIndex)
        }
        delay(48)
        loaders[targetId]?.let { load ->
            if (runCatching { load.requestFocus(FocusDirection.Enter) }.getOrDefault(false)) {
                // Setting visibleState only on successful focus makes later runs stop at the
                // visibleState check, while a failed attempt can be retried.
                visibleState.value = true
            }
        }
    }
}

@file:JvmName("PlayerScreenKt")
@file:JvmMultifileClass

package app.player

import app.db.CategoryEntity
import kotlinx.coroutines.launch

// PlayerScreenKt members that ActionTask's kinds call, from their call sites.

/** The live rail hands focus to the content (ActionTask kind 1): the group list scrolls to the selected group's row (the first row when none matches). */
fun scrollToCategory(scope: gb.z_2, items: List<*>, perTab: Map<*, *>, listState: b0.a0_2, tag: String?) {
    val index = items.indexOfFirst { it == tag || (it as? CategoryEntity)?.id == tag }.coerceAtLeast(0)
    scope.launch { listState.a.scrollToItem(index) }
}

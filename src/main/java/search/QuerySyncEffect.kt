package search

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The search bar's effect keyed on (query, editing): when the query held outside differs from the field's text, the field
 * takes it, with the cursor at its end.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class QuerySyncEffect(
    private val editing: Boolean, private val query: String, private val fieldValue: MutableState<Any?>, completion: Continuation<*>?,
) : xa.e_2 {
    private val body: suspend CoroutineScope.() -> Unit = {
        val current = (fieldValue.value as c3.z_2).v
        if (current.text != query) {
            fieldValue.value = c3.z_2(current.copy(text = query, selection = TextRange(query.length)))
        }
    }

    /** LaunchedEffect runs it as a suspend lambda: (scope, continuation). */
    override fun h(p1: Any?, p2: Any?): Any? = (body as Function2<Any?, Any?, Any?>).invoke(p1, p2)
}

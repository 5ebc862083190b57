package app.player

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** CatalogViewModel.queryHandler (app/config/ViewTask's default kind, built by no file): a submitted query becomes the live
 *  list's search and the page is read again (a guess); submit takes the continuation as ViewTask passes it. */
class QueryHandler(private val vm: CatalogViewModel) {
    fun submit(query: String, cont: Continuation<Any?>): Any? = (suspend {
        vm.setUiState(vm.uiState().copy(searchQuery = query))
        vm.refreshGroupsAndPage()
    }).startCoroutineUninterceptedOrReturn(cont)
}

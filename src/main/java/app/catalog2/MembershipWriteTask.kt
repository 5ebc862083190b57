package app.catalog2

import app.db.ChannelRepository
import app.db.VodCategoryMembershipEntity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * app.config.ViewTask's kind 1 (R8 merged it with toolbar/action-mode lambdas that keep ViewTask out of the
 * build): the suspend block MovieUpserter and SeriesSyncCoroutine run in a transaction
 * (ChannelFlows.runWithDatabase): write the VOD category memberships, dropping an item's "Sin categoría"
 * rows where it now has a real group (ChannelRepository.deleteUncategorizedMemberships, ViewTask's storeAll).
 * Same constructor as ViewTask (repository, rows, completion, kind); only kind 1 exists here.
 */
class MembershipWriteTask(
    private val repository: ChannelRepository,
    private val rows: List<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Continuation<Unit>) -> Any? {
    override fun invoke(completion: Continuation<Unit>): Any? {
        @Suppress("UNCHECKED_CAST")
        val block: suspend () -> Unit = {
            repository.deleteUncategorizedMemberships(ArrayList(rows as List<VodCategoryMembershipEntity>))
        }
        return block.startCoroutineUninterceptedOrReturn(completion)
    }
}

/*
 * Finds the entry in items whose id equals key, optionally waits on store at that index and then
 * for a frame, and finally calls a(7) on whatever cache holds for key. Kind 0 goes straight to
 * that final call when the entry is missing or already cached; otherwise it waits on store and
 * then on the frame. Any other kind returns without acting when the entry is missing, skips only
 * the store wait when the entry is cached, and always waits for a frame first. label, index and
 * scopeRef carry the resume point, the found index and the scope value across suspensions.
 */
package app.browse

import app.ui.runtime.s1_2
import app.catalog2.VodBrowseCategory

class ReleaseCacheCoroutine(
    val items: List<VodBrowseCategory>,
    val cache: k1.v_2,
    val key: String,
    val store: b0.a0_2,
    completion: oa.c_2?,
    val kind: Int
) : qa.j_2(2, completion), xa.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = super<qa.j_2>.invoke(p1, p2)
    /**
     * index keeps the found position across a suspension, because the local itemIndex is lost when
     * r returns.
     */
    var index = 0
    var label = 0
    var scopeRef: Any? = null

    override fun r(result: Any?): Any? {
        val context = M
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        val scope = scopeRef
        var itemIndex = 0
        if (kind == 0) {
            // Kind 0 skips the frame wait when the entry is missing or already cached.
            var awaitFrame = true
            when (label) {
                0 -> {
                    ka.m_2.c0(result)
                    itemIndex = items.indexOfFirst { it.id == key }
                    if (itemIndex < 0 || cache.get(key) != null) {
                        awaitFrame = false
                    } else {
                        scopeRef = scope
                        index = itemIndex
                        label = 1
                        // If the store wait completes without suspending, execution falls through
                        // to the frame wait below.
                        if (b0.a0_2.i(store, itemIndex, this) === suspended) return suspended
                    }
                }
                1 -> {
                    itemIndex = index
                    ka.m_2.c0(result)
                }
                2 -> {
                    ka.m_2.c0(result)
                    awaitFrame = false
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            if (awaitFrame) {
                scopeRef = scope
                index = itemIndex
                label = 2
                if (v0.p_2.v(context).a(this, s1_2(17)) === suspended) return suspended
            }
            return finish()
        } else {
            when (label) {
                0 -> {
                    ka.m_2.c0(result)
                    val foundIndex = items.indexOfFirst { it.id == key }
                    // A missing entry ends this kind at once, with neither the frame wait nor
                    // finish.
                    if (foundIndex < 0) return Unit
                    itemIndex = foundIndex
                    if (cache.get(key) == null) {
                        scopeRef = scope
                        index = foundIndex
                        label = 1
                        if (b0.a0_2.i(store, foundIndex, this) === suspended) return suspended
                    }
                }
                1 -> {
                    itemIndex = index
                    ka.m_2.c0(result)
                }
                2 -> {
                    ka.m_2.c0(result)
                    return finish()
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            scopeRef = scope
            index = itemIndex
            label = 2
            if (v0.p_2.v(context).a(this, s1_2(17)) === suspended) return suspended
            return finish()
        }
    }

    private fun finish(): Any? {
        // The cache is read again after the waits, so an entry added in the meantime is used; a
        // missing entry makes this a no-op.
        val target = cache.get(key) as r1.z_2?
        if (target != null) {
            try {
                // Errors from the call are caught and passed to ka.m_2.F.
                target.a(7)
            } catch (e: Throwable) {
                ka.m_2.F(e)
            }
        }
        return Unit
    }

    override fun n(value: Any?, completion: oa.c_2?): oa.c_2 {
        // Each start gets a fresh instance with the same inputs and label 0, with value stored as
        // scopeRef.
        val coroutine = ReleaseCacheCoroutine(items, cache, key, store, completion, kind)
        coroutine.scopeRef = value
        return coroutine
    }

    override fun h(p1: Any?, p2: Any?): Any? {
        return (n(p1, p2 as oa.c_2?) as ReleaseCacheCoroutine).r(Unit)
    }
}

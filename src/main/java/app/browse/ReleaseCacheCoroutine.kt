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
    var index = 0
    var label = 0
    var scopeRef: Any? = null

    override fun r(result: Any?): Any? {
        val context = M
        val o1 = pa.a_2.COROUTINE_SUSPENDED
        val scope = scopeRef
        var i2 = 0
        val a1 = ka.r_2.a
        // Kinds differ at the edges. Kind 0 with a cached entry finishes without any wait. Other
        // kinds with a cached entry still wait a frame, and they return without finishing when the
        // key is absent.
        if (kind == 0) {
            // Kind 0 skips the frame wait when the entry is missing or already cached.
            var awaitFrame = true
            when (label) {
                0 -> {
                    ka.m_2.c0(result)
                    i2 = items.indexOfFirst { it.id == key }
                    if (i2 < 0 || cache.get(key) != null) {
                        awaitFrame = false
                    } else {
                        scopeRef = scope
                        // The index is kept in a field because locals do not survive the
                        // suspension; state 1 reads it back.
                        index = i2
                        label = 1
                        if (b0.a0_2.i(store, i2, this) === o1) return o1
                    }
                }
                1 -> {
                    i2 = index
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
                index = i2
                label = 2
                if (v0.p_2.v(context).a(this, s1_2(17)) === o1) return o1
            }
            return finish()
        } else {
            when (label) {
                0 -> {
                    ka.m_2.c0(result)
                    val i2b = items.indexOfFirst { it.id == key }
                    // A key not found in items ends here without calling finish.
                    if (i2b < 0) return a1
                    i2 = i2b
                    if (cache.get(key) == null) {
                        scopeRef = scope
                        index = i2b
                        label = 1
                        if (b0.a0_2.i(store, i2b, this) === o1) return o1
                    }
                }
                1 -> {
                    i2 = index
                    ka.m_2.c0(result)
                }
                2 -> {
                    ka.m_2.c0(result)
                    return finish()
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            scopeRef = scope
            index = i2
            label = 2
            if (v0.p_2.v(context).a(this, s1_2(17)) === o1) return o1
            return finish()
        }
    }

    private fun finish(): Any? {
        // The entry is looked up again after the waits, so one added meanwhile is acted on; a null
        // entry does nothing.
        val target = cache.get(key) as r1.z_2?
        if (target != null) {
            try {
                target.a(7)
            } catch (e: Throwable) {
                ka.m_2.F(e)
            }
        }
        return ka.r_2.a
    }

    override fun n(value: Any?, completion: oa.c_2?): oa.c_2 {
        val coroutine = ReleaseCacheCoroutine(items, cache, key, store, completion, kind)
        // The incoming value becomes scopeRef, which each suspension point saves back.
        coroutine.scopeRef = value
        return coroutine
    }

    override fun h(p1: Any?, p2: Any?): Any? {
        return (n(p1, p2 as oa.c_2?) as ReleaseCacheCoroutine).r(ka.r_2.a)
    }
}

/*
 * A resumable state machine: each call to h builds a new instance through n, and r then moves
 * label from 0 through 1 to 2. Whenever a nested call returns COROUTINE_SUSPENDED, r returns it as
 * well and is re-entered later at the saved label. Both variants end by handing the value stored
 * in result to block and returning ka.r_2.a.
 */
package app.sync4

import app.sync.SyncCoroutine

/**
 * Suspend lambda with two variants. Variant 0 runs a [SyncCoroutine] through `gb.c0_2.F` and then
 * invokes [block]. Variant 1 first suspends on [source] and then invokes [block].
 */
class CollectContinuation : qa.j_2, xa.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = super<qa.j_2>.invoke(p1, p2)

    /**
     * label is the resume point: 0 at start, 1 after the first nested call and 2 once block has
     * been called. result holds the value given to n until block receives it.
     */
    val variant: Int; val source: gb.f1_2; val block: qa.j_2; var label: Int = 0; var result: Any? = null

    constructor(block: xa.e_2, source: gb.f1_2, completion: oa.c_2?) : super(2, completion) {
        variant = 0
        this.block = block as qa.j_2
        this.source = source
    }

    constructor(source: gb.f1_2, block: xa.e_2, completion: oa.c_2?) : super(2, completion) {
        variant = 1
        this.source = source
        this.block = block as qa.j_2
    }

    /**
     * A new instance is started at label 0 on every invocation, so this object's own label and
     * result are never advanced here.
     */
    override fun h(p1: Any?, p2: Any?): Any? = (n(p1, p2 as oa.c_2) as CollectContinuation).r(ka.r_2.a)

    override fun n(value: Any?, completion: oa.c_2): oa.c_2 {
        if (variant == 0) {
            val scp = CollectContinuation(block as xa.e_2, source, completion)
            scp.result = value
            return scp
        }
        val scp = CollectContinuation(source, block as xa.e_2, completion)
        scp.result = value
        return scp
    }

    override fun r(result: Any?): Any? {
        val coroutine_suspended = pa.a_2.COROUTINE_SUSPENDED
        if (variant == 0) {
            val scp = this.result as gb.z_2?
            when (label) {
                0 -> {
                    ka.m_2.c0(result)
                    val syncCoroutine = SyncCoroutine(source, null, 2)
                    this.result = scp
                    label = 1
                    if (gb.c0_2.F(gb.q1_2.M, syncCoroutine as Function2<*, *, *>, this) == coroutine_suspended) return coroutine_suspended
                }
                1 -> {
                    ka.m_2.c0(result)
                }
                2 -> {
                    ka.m_2.c0(result)
                    return ka.r_2.a
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // Reached directly from label 0 or on resume at label 1. Setting label to 2 before
            // block runs means a resume after block only returns ka.r_2.a.
            gb.c0_2.k(scp!!.v())
            this.result = null
            label = 2
            if ((block as xa.e_2).h(scp, this) == coroutine_suspended) return coroutine_suspended
            return ka.r_2.a
        }
        val scp: gb.z_2?
        when (label) {
            0 -> {
                ka.m_2.c0(result)
                scp = this.result as gb.z_2?
                this.result = scp
                label = 1
                // If G suspends, the next r call takes branch 1 and reloads the stored value from
                // result.
                if (source.G(this) == coroutine_suspended) return coroutine_suspended
            }
            1 -> {
                ka.m_2.c0(result)
                scp = this.result as gb.z_2?
            }
            2 -> {
                ka.m_2.c0(result)
                return ka.r_2.a
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        this.result = null
        label = 2
        if ((block as xa.e_2).h(scp, this) == coroutine_suspended) return coroutine_suspended
        return ka.r_2.a
    }
}

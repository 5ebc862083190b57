// Stand-in: kotlinx.coroutines.flow.internal.AbortFlowException under its R8 name: ends a collection early on behalf of owner.
package kb

import java.util.concurrent.CancellationException

class a_2(@JvmField val owner: Any) : CancellationException("Flow was aborted, no more elements needed")

// Stand-in: kotlinx.coroutines.CoroutineDispatcher under an invented name: a dispatcher that hands every task to the real one it wraps; DispatcherDefaults.INSTANCE wraps Dispatchers.IO.
package dispatch

open class CoroutineDispatcher(d: kotlinx.coroutines.CoroutineDispatcher) : nb.e_2(d)

class DispatcherDefaults private constructor() : CoroutineDispatcher(kotlinx.coroutines.Dispatchers.IO) {
    companion object {
        @JvmField val INSTANCE = DispatcherDefaults()
    }
}

// Stand-in: activity-compose PredictiveBackHandler internals under R8's names (a copy of them sits in ui.GartatixHelpers.BackHandler):
// c.i = PredictiveBackHandlerCallback (d = scope, e = onBack), c.g_2.a = LocalOnBackPressedDispatcherOwner.current,
// c.b_2 kind 1 = the DisposableEffect that adds the callback, c.j_2 = BackHandler's restart block; b.d0_2 / b.b0_2 hold the
// real OnBackPressedDispatcherOwner / OnBackPressedDispatcher.
package c

import androidx.activity.BackEventCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class i(enabled: Boolean) : toggles.ToggleHolder(enabled) {
    @JvmField var d: CoroutineScope? = null
    @JvmField var e: xa.e_2? = null

    private inner class Instance(@JvmField var predictive: Boolean) : disposables.Disposable {
        val channel = Channel<BackEventCompat>(Channel.BUFFERED, BufferOverflow.SUSPEND)
        /**
         * d must be set before any back event reaches this callback: the library takes its scope
         * in the constructor, while here a null d throws.
         */
        val job: Job = d!!.launch {
            if (this@i.isEnabled) {
                var completed = false
                @Suppress("UNCHECKED_CAST")
                (e as suspend (Any?) -> Any?).invoke(channel.consumeAsFlow().onCompletion { completed = true })
                check(completed) { "You must collect the progress flow" }
            }
        }
        override fun dispose() {
            channel.cancel(kotlinx.coroutines.CancellationException("onBack cancelled"))
            job.cancel()
        }
    }

    private val instance get() = disposable as Instance?

    override fun handleOnBackStarted(backEvent: BackEventCompat) {
        instance?.dispose()
        if (isEnabled) disposable = Instance(true)
        pending = true
    }

    override fun handleOnBackProgressed(backEvent: BackEventCompat) {
        instance?.channel?.trySend(backEvent)
    }

    override fun handleOnBackPressed() {
        if (pending && instance?.predictive == false) { instance?.dispose(); disposable = null }
        if (disposable == null) disposable = Instance(false)
        instance?.channel?.close()
        instance?.predictive = false
        pending = false
    }

    override fun handleOnBackCancelled() {
        instance?.dispose()
        instance?.predictive = false
        pending = false
    }
}

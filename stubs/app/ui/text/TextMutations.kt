// Stand-in: the text field's mutator mutex (a MutatorMutex copy inside Compose foundation's text input), under the
// names ContentSyncJob uses.
package app.ui.text

import app.ui.interrupt.InterruptedMutationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex
import java.util.concurrent.atomic.AtomicReference

enum class TextMutationPriority { Default, UserInput, PreventUserInput }

class TextMutation(val priority: TextMutationPriority, val job: Job)

class TextMutationGuard {
    val currentMutation = AtomicReference<TextMutation?>(null)
    val lock = Mutex()

    /** Takes the slot unless a mutation of higher priority holds it; the one displaced is cancelled. */
    fun tryMutateOrCancel(mutation: TextMutation) {
        while (true) {
            val previous = currentMutation.get()
            if (previous != null && mutation.priority < previous.priority) {
                throw java.util.concurrent.CancellationException("Current mutation had a higher priority")
            }
            if (currentMutation.compareAndSet(previous, mutation)) {
                previous?.job?.cancel(InterruptedMutationException("Mutation interrupted"))
                return
            }
        }
    }
}

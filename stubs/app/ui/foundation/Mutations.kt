// Stand-in: Compose foundation's MutatorMutex internals (its private Mutator and the slot and lock it keeps), and
// Animatable, under the names ContentSyncJob uses.
package app.ui.foundation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex
import java.util.concurrent.atomic.AtomicReference

typealias MutationPriority = androidx.compose.foundation.MutatePriority

typealias ValueAnimation = Animatable<Any?, AnimationVector>

class Mutation(val job: Job)

class MutationGuard {
    val currentMutation = AtomicReference<Mutation?>(null)
    val lock = Mutex()
}

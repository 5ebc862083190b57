// Stand-in: Compose foundation's internal MutationInterruptedException, the cause a displaced mutation is cancelled with.
package app.ui.interrupt

import java.util.concurrent.CancellationException

class InterruptedMutationException(message: String) : CancellationException(message)

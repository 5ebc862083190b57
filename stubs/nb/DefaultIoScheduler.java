// Stand-in: kotlinx.coroutines.scheduling.DefaultIoScheduler under an invented name; INSTANCE is the real Dispatchers.IO.
package nb;

public final class DefaultIoScheduler {
    public static final kotlinx.coroutines.CoroutineDispatcher INSTANCE = kotlinx.coroutines.Dispatchers.getIO();
}

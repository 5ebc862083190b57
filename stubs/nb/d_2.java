// Stand-in: kotlinx.coroutines.scheduling.DefaultIoScheduler under its R8 name; N is the real Dispatchers.IO.
package nb;

public final class d_2 {
    public static final kotlinx.coroutines.CoroutineDispatcher N = kotlinx.coroutines.Dispatchers.getIO();
}

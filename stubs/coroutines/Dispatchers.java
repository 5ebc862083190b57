// Stand-in: kotlinx.coroutines.Dispatchers under an invented name: instance = Dispatchers.IO (as a dispatch.CoroutineDispatcher).
package coroutines;

public final class Dispatchers {
    public static final dispatch.CoroutineDispatcher instance = new dispatch.CoroutineDispatcher(kotlinx.coroutines.Dispatchers.getIO());
}

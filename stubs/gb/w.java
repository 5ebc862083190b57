// Stand-in: kotlinx.coroutines.Job.Key under its R8 name; M is the real key.
package gb;

public final class w {
    public static final kotlin.coroutines.CoroutineContext.Key<kotlinx.coroutines.Job> M = kotlinx.coroutines.Job.Key;
}

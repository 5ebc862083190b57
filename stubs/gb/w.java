// Stand-in: kotlinx.coroutines.Job.Key under its R8 name; M is the real key.
package gb;

public final class w {
    public static final kotlinx.coroutines.Job.Key M = kotlinx.coroutines.Job.Key;
}

// Stand-in: kotlinx.coroutines.Job.Key under an invented name; INSTANCE is the real key.
package kt.coroutines.core;

public final class JobKey {
    public static final kotlinx.coroutines.Job.Key INSTANCE = kotlinx.coroutines.Job.Key;
}

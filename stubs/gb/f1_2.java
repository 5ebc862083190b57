// Stand-in: kotlinx.coroutines.Job under its R8 name; is-a the real type; e = cancel, G = join; wrap() adapts a library job.
package gb;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;

public interface f1_2 extends Job {
    default void e(CancellationException cause) { cancel(cause); }

    default Object G(Continuation completion) { return join(completion); }

    static m1_2 wrap(Job job) {
        if (job == null || job instanceof m1_2) return (m1_2) job;
        return new JobWrapper(job);
    }

    /** isActive (ViewModelActions: a prepend job still running). */
    default boolean b() { return isActive(); }
}

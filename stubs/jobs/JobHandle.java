// Stand-in: kotlinx.coroutines.JobImpl under an invented name: a new job, child of parent.
package jobs;

public final class JobHandle extends gb.h1_2 {
    public JobHandle(kotlinx.coroutines.Job parent) {
        super(parent);
    }
}

// Stand-in: kotlinx.coroutines.scheduling.DefaultScheduler under an invented name: a dispatcher handing tasks to Dispatchers.Default.
package app.scheduling;

public final class SchedulerDispatcher extends nb.e_2 {
    public SchedulerDispatcher(kotlinx.coroutines.CoroutineDispatcher d) {
        super(d);
    }
}

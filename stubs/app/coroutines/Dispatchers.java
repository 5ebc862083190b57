// Stand-in: kotlinx.coroutines.Dispatchers under an invented name: a = Dispatchers.Default.
package app.coroutines;

public final class Dispatchers {
    public static final app.scheduling.SchedulerDispatcher a = new app.scheduling.SchedulerDispatcher(kotlinx.coroutines.Dispatchers.getDefault());
}

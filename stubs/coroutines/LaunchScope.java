// Stand-in: kotlinx.coroutines.CoroutineScope under an invented name; is-a the real type (gb.z_2.wrap gives one).
package coroutines;

public interface LaunchScope extends CoroutineScope, tasks.TaskScope {
}

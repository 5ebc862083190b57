// Stand-in: kotlinx.coroutines.CoroutineScope under an invented name; is-a the real type (gb.z_2.wrap gives one), and the scopes TaggedLambda kind 12 and ActionDispatcher kind 2 cast to.
package coroutines;

public interface LaunchScope extends CoroutineScope, tasks.TaskScope, coroutines.TaskScope {
}

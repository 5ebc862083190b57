// Stand-in: kotlinx.coroutines.CoroutineScope under the name ActionDispatcher kind 2 casts to (coroutines.LaunchScope, what rememberCoroutineScope gives, is one).
package tasks;

public interface TaskScope extends kotlinx.coroutines.CoroutineScope {
}

// Stand-in: kotlinx.coroutines.CoroutineScope under an invented name (the text field's scope its menu actions launch on); is-a the real type.
package coroutines;

public interface TaskScope extends CoroutineScope {
}

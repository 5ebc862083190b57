// Stand-in: kotlinx.coroutines.ThreadContextElement under an invented name (is-a the real type); restoreValue = updateThreadContext.
package threading;

import kotlinx.coroutines.ThreadContextElement;

public interface Accumulator extends ThreadContextElement<Object>, context.CoroutineContextElement {
    default Object restoreValue(context.CommandContext context) { return updateThreadContext(context); }
}

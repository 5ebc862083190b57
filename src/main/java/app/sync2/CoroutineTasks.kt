package app.sync2

import androidx.compose.runtime.MutableState
import app.parental2.ParentalControls
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The PIN check that the keypad (PinKeypadHandler kind 0) launches: a right PIN runs the action; a wrong one
 * empties the entry and sets the error flag (ParentalControls.verifyPin keeps the lockout).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class CoroutineTasks(
    private val controls: ParentalControls, private val pin: String, private val action: Function0<*>,
    private val entered: MutableState<Any?>, private val error: MutableState<Any?>, completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val body: suspend CoroutineScope.() -> Unit = {
        if (controls.verifyPin(pin)) {
            action.invoke()
        } else {
            entered.value = ""
            error.value = true
        }
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (body as Function2<CoroutineScope, Continuation<Unit>, Any?>).invoke(scope, completion)
}

package screens

import androidx.compose.runtime.MutableState
import app.parental2.ParentalControls
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The parental settings' load effect (kind 4): whether a PIN is set, and the protected categories. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class ParentalStateLoader(
    private val controls: ParentalControls, private val pinConfigured: MutableState<Any?>,
    private val protectedCategories: MutableState<Any?>, completion: Continuation<*>?, private val kind: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val body: suspend CoroutineScope.() -> Unit = {
        pinConfigured.value = controls.hasPin()
        protectedCategories.value = controls.getProtectedCategories()
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (body as Function2<CoroutineScope, Continuation<Unit>, Any?>).invoke(scope, completion)
}

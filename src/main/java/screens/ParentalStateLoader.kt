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
) : xa.e_2 {
    private val body: suspend CoroutineScope.() -> Unit = {
        pinConfigured.value = controls.hasPin()
        protectedCategories.value = controls.getProtectedCategories()
    }

    /** LaunchedEffect runs it as a suspend lambda: (scope, continuation). */
    override fun h(p1: Any?, p2: Any?): Any? = (body as Function2<Any?, Any?, Any?>).invoke(p1, p2)
}

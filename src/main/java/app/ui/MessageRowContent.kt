package app.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** A home row that shows one message line (HomeContentBuilder's reload feedback, kind 2). */
class MessageRowContent(private val message: String, private val kind: Int) : xa.f_2 {
    override fun e(p1: Any?, p2: Any?, p3: Any?): Any? {
        val body: @Composable () -> Unit = { Text(message) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(p2 as Composer, 1)
        return Unit
    }
}

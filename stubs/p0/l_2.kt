// Stand-in: androidx.compose.foundation's InputMethodManagerImpl (internal) under its R8 name: a() = the view's InputMethodManager, b = the view.
package p0

import android.view.View
import android.view.inputmethod.InputMethodManager

class l_2(@JvmField val b: View) {
    fun a(): InputMethodManager = b.context.getSystemService(InputMethodManager::class.java)!!
}

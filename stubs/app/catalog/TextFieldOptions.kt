// Stand-in: compose foundation KeyboardOptions / KeyboardActions under R8's names (app.catalog.a1 / z0_2), built from their
// $default masks: a clear bit 3 of a1 gives imeAction Search; z0_2's one unmasked action (bit 4 clear) is onSearch.
package app.catalog

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction

class a1(mask: Int) {
    @JvmField val o: KeyboardOptions = if (mask and 8 == 0) KeyboardOptions(imeAction = ImeAction.Search) else KeyboardOptions.Default
}

class z0_2(action: Function1<Any?, Any?>, mask: Int) {
    @JvmField val a: KeyboardActions =
        if (mask and 16 == 0) KeyboardActions(onSearch = { action.invoke(g0.y0_2(this)) }) else KeyboardActions.Default
}

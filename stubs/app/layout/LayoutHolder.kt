// Stand-in: compose foundation's TextFieldSelectionManager (internal) as SettleTask's kind 1 (the copy step) reads it: the field's value, its visual transformation, the value callback, the handle state and the clipboard. Nothing in the sources builds one.
package app.layout

import app.catalog.CatalogRepository
import app.content.FocusKey

class LayoutHolder(private var value: FocusKey, @JvmField val format: Any?, private val onChange: (FocusKey) -> Unit, @JvmField val output: Any?) {
    var mode: CatalogRepository = CatalogRepository.None
        private set

    fun currentValue(): FocusKey = value

    fun onValueChange(newValue: FocusKey) {
        value = newValue
        onChange(newValue)
    }

    fun setMode(newMode: CatalogRepository) {
        mode = newMode
    }

    companion object {
        @JvmStatic fun createValue(text: String, range: Long): FocusKey = FocusKey(text, range)
    }
}

// Stand-in: compose foundation's TextFieldValue (text and packed selection) and PasswordVisualTransformation under SettleTask's invented names.
package app.content

class FocusKey(@JvmField val text: String, @JvmField val range: Long)

typealias CatalogSection = androidx.compose.ui.text.input.PasswordVisualTransformation

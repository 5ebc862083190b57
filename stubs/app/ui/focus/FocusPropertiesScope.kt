// Stand-in: Compose's FocusProperties under the name the sources use.
package app.ui.focus

typealias FocusPropertiesScope = androidx.compose.ui.focus.FocusProperties

// Stand-in: compose ui's FocusRequester (ColorScheme, a theme.ColorScheme holder of the real one; DEFAULT = FocusRequester.Default) and
// FocusProperties (FocusPropertiesHolder; setScheme = where focus enters: the requester given, a guess from the channel list's use)
// under invented names.
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package focus

import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester

open class ColorScheme(requester: FocusRequester) : theme.ColorScheme(requester) {
    /** A new requester (app.focus.FocusHandle, and so r1.z_2, is-a this: the holder under its other names). */
    constructor() : this(FocusRequester())

    companion object {
        @JvmField val DEFAULT = ColorScheme(FocusRequester.Default)
    }
}

class FocusPropertiesHolder(@JvmField val properties: FocusProperties) {
    fun setScheme(scheme: theme.ColorScheme) {
        properties.enter = { scheme.f }
    }
}

// Stand-in: Compose's LocaleList under the name the sources use, holding the real one.
package app.tag

import androidx.compose.ui.text.intl.LocaleList

class DataTag(@JvmField val s: LocaleList) {
    companion object { @JvmField val DEFAULT = DataTag(LocaleList.current) }
}

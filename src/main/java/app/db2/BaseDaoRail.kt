// The app's ActionButton, R8-merged into app.db2.BaseDao (a Room adapter stand-in), whose body is in no file; written from its
// calls (MediaRowContent's category row, ContentLambda's restart): a focusable, clickable row that hands the content its
// selected and focused flags. BaseDao.ActionButton hands on here.
@file:JvmName("BaseDaoRail")

package app.db2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import app.theme.ThemeColors

/** The defaulted flag and the row's index (4th and 6th values) change nothing the rows show. */
@Composable
fun ActionButton(onClick: () -> Any?, selected: Boolean, modifier: Modifier, flag: Boolean, requester: r1.z_2, index: Int,
    content: @Composable (Boolean, Boolean) -> Unit) {
    var focused by remember { mutableStateOf(false) }
    val fill = when {
        focused -> Color(ThemeColors.getAccentSoft().toULong())
        selected -> Color(ThemeColors.getSurfaceElevated().toULong())
        else -> Color.Transparent
    }
    Box(modifier.focusRequester(requester.f).onFocusChanged { focused = it.isFocused }.background(fill).clickable { onClick() }) {
        content(selected, focused)
    }
}

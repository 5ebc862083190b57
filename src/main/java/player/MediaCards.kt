/*
 * Draws a clickable column with an optional thumbnail above a title of at most two lines. Click
 * and long click go to the two handlers.
 */
package player

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

/** The media card of app/ui2 DispatchContent's kind 2: thumbnail and title; click and long click (onPlayerLong is not read here). */
object MediaCards {
    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic
    @Composable
    fun MediaCard(title: String, thumbnailUri: String?, onClick: () -> Any?, onLongClick: () -> Any?, onPlayerLong: () -> Any?,
                  modifier: Modifier) {
        // The caller's modifier comes first and the padding comes after the click handling. The 8
        // dp padding therefore lies inside the touch area, and the whole card reacts to a press.
        Column(modifier.combinedClickable(onClick = { onClick() }, onLongClick = { onLongClick() })
            .padding(8.dp)) {
            // A null or blank URI skips the image, so the title moves up. Otherwise the image is
            // always 160 by 90 dp.
            if (!thumbnailUri.isNullOrBlank()) AsyncImage(model = thumbnailUri, contentDescription = title, modifier = Modifier.size(160.dp, 90.dp))
            Text(title, style = MaterialTheme.typography.bodyMedium, maxLines = 2)
        }
    }
}

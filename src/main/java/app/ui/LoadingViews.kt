@file:JvmName("LoadingViews")

package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The content, with a small progress mark at its bottom while [loading] (written from VodContentLayout's call). */
@Composable
fun LoadingIndicator(loading: Boolean = false, content: @Composable () -> Any?) {
    Box {
        content()
        if (loading) CircularProgressIndicator(Modifier.align(Alignment.BottomEnd).padding(16.dp).size(24.dp))
    }
}

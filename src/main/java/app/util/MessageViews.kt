@file:JvmName("MessageViews")

package app.util

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** The browse screens' message texts (written from VodContentLayout's calls). */
@Composable
fun InfoText(text: String, modifier: Modifier = Modifier) = app.widgets.InfoText(text, modifier)

/** A centred title with its explanation under it (the empty grid's message). */
@Composable
fun ErrorMessage(title: String?, subtitle: String?, modifier: Modifier?) {
    Column((modifier ?: Modifier).fillMaxSize(), Arrangement.Center, Alignment.CenterHorizontally) {
        if (title != null) Text(title, style = MaterialTheme.typography.titleMedium)
        if (subtitle != null) InfoText(subtitle)
    }
}

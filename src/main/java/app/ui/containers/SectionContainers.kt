@file:JvmName("SectionContainers")

package app.ui.containers

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

// A screen section's container (written from its one call site, SeasonEpisodesContent's season list): its content in a
// full-width column, filling the height left when [fillHeight]. The content is a composable lambda object (Java's
// ComposableLambda), run in place.

@Composable
fun section(fillHeight: Boolean = false, content: Function2<Composer, Int, Any?>) {
    Column(if (fillHeight) Modifier.fillMaxWidth().fillMaxHeight() else Modifier.fillMaxWidth()) { content.invoke(currentComposer, 0) }
}

// Stand-in: Compose foundation's LazyVerticalGrid under a readable name; the content lambda gets the grid scope as a c0.h_2.
@file:JvmName("LazyGrids")

package lazygrid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** verticalGrid(cells, modifier, state, contentPadding, verticalArrangement, horizontalArrangement, flingBehavior, reverseLayout, unused, content) */
@Composable
fun verticalGrid(cells: GridCells, modifier: Modifier, state: grid.GridState, padding: PaddingValues,
                 vertical: Arrangement.Vertical, horizontal: Arrangement.Horizontal, fling: Any?, reverse: Boolean,
                 unused: Any?, content: Function1<Any?, Any?>) {
    LazyVerticalGrid(cells, m1.m_2.u(modifier), (state as c0.z_2).a, padding, reverse, vertical, horizontal) {
        content.invoke(c0.h_2(this))
    }
}

// Stand-in: Compose foundation's GridCells.Fixed under a readable name (is-a GridCells).
package grid

import androidx.compose.foundation.lazy.grid.GridCells

class FixedColumns(count: Int) : GridCells by GridCells.Fixed(count)

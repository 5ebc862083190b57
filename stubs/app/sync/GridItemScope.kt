// Stand-in: foundation lazy-grid LazyGridItemScope (sealed in the library) under an invented name: the grid cell's
// (MediaGridContent's) view of the real scope, held in s; equal when it holds the same scope.
package app.sync

import androidx.compose.foundation.lazy.grid.LazyGridItemScope

open class GridItemScope(@JvmField val s: LazyGridItemScope) {
    override fun equals(other: Any?) = other is GridItemScope && other.s == s
    override fun hashCode() = s.hashCode()
}

// Stand-in: a scrollable list state under the name ActionDispatcher kinds 1 and 2 cast to (what they scroll: the library's ScrollableState, held in state).
package app.lazy.prefetch

class ListState(@JvmField val state: androidx.compose.foundation.gestures.ScrollableState)

// Stand-in: androidx.compose.ui.Alignment under an invented name (NavHost's contentAlignment in its restart blocks); TOP_START = Alignment.TopStart, NavHost's default.
package modifier

interface ModifierFactory : androidx.compose.ui.Alignment {
    companion object {
        @JvmField val TOP_START: ModifierFactory = TopStart(androidx.compose.ui.Alignment.TopStart)
    }
}

private class TopStart(a: androidx.compose.ui.Alignment) : ModifierFactory, androidx.compose.ui.Alignment by a

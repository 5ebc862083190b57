// Stand-in: androidx.compose.ui.Alignment under a readable name (MainContent's Box); START = Alignment.TopStart, Box's default.
package m1

interface Alignment : g_2 {
    companion object {
        @JvmField val START: Alignment = Start(androidx.compose.ui.Alignment.TopStart)
    }
}

private class Start(a: androidx.compose.ui.Alignment) : Alignment, androidx.compose.ui.Alignment by a

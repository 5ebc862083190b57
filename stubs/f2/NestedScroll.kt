// Stand-in: compose ui input.nestedscroll NestedScrollConnection under its R8 name (is-a the real interface; every member
// has the library's default, as SubtitleParserFactory overrides none).
package f2

interface a_2 : androidx.compose.ui.input.nestedscroll.NestedScrollConnection

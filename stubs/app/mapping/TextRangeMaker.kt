// Stand-in: TextRangeKt.TextRange(start, end) (packed) under the invented name app.mapping.e0_2, handed on to x2.e0_2.
package app.mapping

object e0_2 {
    @JvmStatic fun b(start: Int, end: Int): Long = x2.e0_2.b(start, end)
}

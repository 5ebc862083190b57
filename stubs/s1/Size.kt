// Stand-in: Compose geometry's Size boxed under the name the drawable painter gives it (a = the packed value).
package s1

/** A Size held as its packed value (a), as the drawable painter keeps it in state; d width, b height. */
class Size(@JvmField val a: Long) {
    override fun equals(other: Any?) = other is Size && other.a == a
    override fun hashCode() = a.hashCode()

    companion object {
        @JvmStatic fun d(s: Long): Float = e_2.d(s)
        @JvmStatic fun b(s: Long): Float = e_2.b(s)
    }
}

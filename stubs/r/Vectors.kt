// Stand-in: compose animation-core AnimationVector under R8's name r.o_2 (the library's class is sealed: a typealias, for Kotlin).
package r

typealias o_2 = androidx.compose.animation.core.AnimationVector

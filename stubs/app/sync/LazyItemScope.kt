// Stand-in: foundation LazyItemScope (an interface the library implements internally) under an invented name: a list
// row's (ListItemContent2's) view of the real scope, held in s; equal when it holds the same scope.
package app.sync

class LazyItemScope(@JvmField val s: androidx.compose.foundation.lazy.LazyItemScope) {
    override fun equals(other: Any?) = other is LazyItemScope && other.s == s
    override fun hashCode() = s.hashCode()
}

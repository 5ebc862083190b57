// Stand-in: kotlinx Channel (ib.g_2) under the name app/focus/BoundaryClampSuspend.kt gives its request queue.
package app.items

typealias ItemList = ib.g_2<Any?>

// kotlinx-coroutines' Semaphore under its R8 name (ob.i), as SearchTask's per-source block holds it.
package ob

typealias i = kotlinx.coroutines.sync.Semaphore

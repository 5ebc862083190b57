// Stand-in: Compose's PointerInputScope under the name ContentSyncJob uses.
package app.ui.input

typealias PointerScope = androidx.compose.ui.input.pointer.PointerInputScope

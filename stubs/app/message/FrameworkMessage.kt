// Stand-in: BaseSession's listener, foundation's MutableInteractionSource (a guess: the drag node's third field).
package app.message

typealias FrameworkMessage = androidx.compose.foundation.interaction.MutableInteractionSource

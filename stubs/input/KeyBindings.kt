// Stand-in: kotlinx.coroutines.flow.MutableSharedFlow under another invented name (input.KeyBindings, HomeScreenContent's rail events); is-a jb.s_2, every jb.SharedFlowBox is one.
package input

interface KeyBindings : jb.s_2

// Stand-in: kotlinx.coroutines.flow.MutableSharedFlow under an invented (non-generic) name; is-a the real type.
package app.flow

interface KeyBindings : kotlinx.coroutines.flow.MutableSharedFlow<Any?>, EventSource

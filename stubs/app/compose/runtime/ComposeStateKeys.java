// Compose runtime stand-in: readable alias of runtime.ComposeStateKeys.
package app.compose.runtime;

public class ComposeStateKeys extends runtime.ComposeStateKeys {
}

// Compose runtime stand-in: readable alias of runtime.ComposeStateKeys.
package app.ui.compose;

public class ComposeStateKeys extends runtime.ComposeStateKeys {
}

// Compose runtime stand-in: readable alias of runtime.ComposeStateKeys.
package app.compose;

public class ComposeStateKeys extends runtime.ComposeStateKeys {
}

// Compose runtime stand-in: readable alias of runtime.ComposeStateKeys.
package v0;

public class ComposeStateKeys extends runtime.ComposeStateKeys {
}

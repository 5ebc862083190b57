// Compose runtime stand-in: readable alias of runtime.ComposeStateKeys.
package runtime;

public class Composers extends ComposeStateKeys {
}

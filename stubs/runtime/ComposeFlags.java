// Compose runtime stand-in: readable alias of runtime.ComposerKt (runtime statics).
package runtime;

public class ComposeFlags extends runtime.ComposerKt {
}

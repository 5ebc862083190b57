// Compose runtime stand-in: readable alias of runtime.ComposerKt (runtime statics).
package app.state;

public class ComposeFlags extends runtime.ComposerKt {
}

// Compose runtime stand-in: readable alias of runtime.ComposerKt (runtime statics).
package app.ui.compose;

public class ComposeOps extends runtime.ComposerKt {
}

// Compose runtime stand-in: readable alias of runtime.ComposerKt (runtime statics).
package app.compose;

public class ComposerKt extends runtime.ComposerKt {
}

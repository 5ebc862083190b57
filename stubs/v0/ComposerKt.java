// Compose runtime stand-in: readable alias of runtime.ComposerKt (runtime statics).
package v0;

public class ComposerKt extends runtime.ComposerKt {
}

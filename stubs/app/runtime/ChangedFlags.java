// Compose runtime stand-in: readable alias of runtime.ComposerKt (updateChangedFlags).
package app.runtime;

public class ChangedFlags extends runtime.ComposerKt {
    public static int encodeChangedFlags(int f) { return updateChangedFlags(f); }
}

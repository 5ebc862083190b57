// Stand-in: kotlin.jvm.internal.Ref.BooleanRef under the name the sources use.
package app.lang;

public class FlagHolder extends internal.FlagHolder {
}

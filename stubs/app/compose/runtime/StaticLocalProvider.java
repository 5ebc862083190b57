// Compose runtime stand-in: readable alias of v0.t_2 (staticCompositionLocalOf).
package app.compose.runtime;

public class StaticLocalProvider extends v0.t_2 {
    public StaticLocalProvider(kotlin.jvm.functions.Function0<?> factory) { super(factory); }
}

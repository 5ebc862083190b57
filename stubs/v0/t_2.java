// Compose runtime stand-in: v0.t_2 = StaticProvidableCompositionLocal (new t_2(factory) = staticCompositionLocalOf(factory)).
package v0;

public class t_2 extends runtime.CompositionLocal {
    public t_2(kotlin.jvm.functions.Function0<?> factory) { super(androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf((kotlin.jvm.functions.Function0) factory)); }
}

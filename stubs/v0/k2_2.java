// Compose runtime stand-in: v0.k2_2 = DynamicProvidableCompositionLocal (new k2_2(factory) = compositionLocalOf(factory)); w wraps a library local.
package v0;

import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Wraps a real dynamic composition local; w adopts an existing one.
 */
public class k2_2 extends runtime.CompositionLocal {
    public k2_2(kotlin.jvm.functions.Function0<?> factory) {
        super(androidx.compose.runtime.CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), (kotlin.jvm.functions.Function0) factory));
    }

    private k2_2(ProvidableCompositionLocal<Object> c) { super(c); }

    public static k2_2 w(ProvidableCompositionLocal<?> c) { return new k2_2((ProvidableCompositionLocal<Object>) c); }
}

// Stand-in: compose foundation's LazyGridItemProviderImpl under its R8 name, a grid's item provider (e = Item(index, key)).
package c0;

public final class i extends app.pipeline.y_2 {
    public i(androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider provider) { super(provider); }
}

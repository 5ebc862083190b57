// Stand-in: compose foundation's LazyListItemProviderImpl under its R8 name, a list's item provider (e = Item(index, key)).
package b0;

public final class k_2 extends app.pipeline.y_2 {
    public k_2(androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider provider) { super(provider); }
}

// Stand-in: compose runtime-saveable's SaveableStateRegistry under an invented name: holds the real one.
package saveable;

public final class MapValue {
    public final androidx.compose.runtime.saveable.SaveableStateRegistry registry;

    public MapValue(androidx.compose.runtime.saveable.SaveableStateRegistry registry) {
        this.registry = registry;
    }
}

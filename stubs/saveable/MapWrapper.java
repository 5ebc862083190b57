// Stand-in: compose runtime-saveable's SaveableStateHolderImpl under an invented name: index = the registries by key, entries = the
// saved states by key.
package saveable;

public final class MapWrapper {
    public final collection.ObjectMap index = new collection.ObjectMap();
    public final java.util.Map<Object, Object> entries = new java.util.HashMap<>();
}

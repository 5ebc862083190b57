// Stand-in: kotlin.collections.EmptyMap under an invented name: the empty map.
package app.importer;

public final class EmptyMaps {
    public static final java.util.Map INSTANCE = kotlin.collections.MapsKt.emptyMap();

    private EmptyMaps() {
    }
}

// Stand-in: kotlin.collections.EmptyMap.INSTANCE under the name the sources use.
package la;

public final class EmptyMap {
    public static final java.util.Map INSTANCE = kotlin.collections.MapsKt.emptyMap();

    private EmptyMap() {}
}

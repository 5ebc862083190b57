// Stand-in: kotlin.collections.EmptyMap.INSTANCE under the name the sources use.
package la;

public final class v_2 {
    public static final java.util.Map L = kotlin.collections.MapsKt.emptyMap();

    private v_2() {}
}

// Stand-in: kotlin.collections.MapsKt.mapCapacity under the name the sources use.
package la;

public final class y_2 {
    private y_2() {}

    public static int O(int expectedSize) { return kotlin.collections.MapsKt.mapCapacity(expectedSize); }
}

// Stand-in: kotlin.collections.EmptySet.INSTANCE under the name the sources use.
package la;

public final class w {
    public static final java.util.Set L = kotlin.collections.SetsKt.emptySet();

    private w() {}
}

// Stand-in: kotlin.collections.EmptyList.INSTANCE under the name the sources use (declarations use java.util.List).
package la;

public final class u_2 {
    public static final java.util.List L = kotlin.collections.CollectionsKt.emptyList();

    private u_2() {}
}

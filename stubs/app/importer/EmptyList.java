// Stand-in: kotlin.collections.EmptyList under an invented name: the empty list.
package app.importer;

public final class EmptyList {
    public static final java.util.List INSTANCE = kotlin.collections.CollectionsKt.emptyList();

    private EmptyList() {
    }
}

// Stand-in: the composition local a scoped modifier node reads by default, under an invented name (a key).
package app.layout;

public final class NodeKeys {
    public static final Object defaultKey = new Object();

    private NodeKeys() {
    }
}

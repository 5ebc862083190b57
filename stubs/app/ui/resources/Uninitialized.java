// Stand-in: kotlin.UNINITIALIZED_VALUE (the marker of a Lazy not yet computed) under the name the app's Lazy copies use.
package app.ui.resources;

public final class Uninitialized {
    public static final Object VALUE = kotlin.UNINITIALIZED_VALUE.INSTANCE;

    private Uninitialized() {}
}

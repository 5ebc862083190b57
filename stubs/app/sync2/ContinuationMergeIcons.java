// Stand-in: navigation-compose's ComposableSingletons for DialogNavigator: content = the empty dialog content its createDestination gives.
package app.sync2;

public final class ContinuationMergeIcons {
    public static final app.ui.ComposableLambda content = new app.ui.ComposableLambda(-1, false,
            (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (entry, composer, changed) -> kotlin.Unit.INSTANCE);
}

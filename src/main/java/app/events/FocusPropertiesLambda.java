package app.events;

/**
 * A nav item's focus properties (no body in the sources). Kind 2 is rebuilt when the rail's pinned state
 * (RailExpandedLocal) flips; an item stays focusable either way, so that the D-pad can enter a collapsed rail.
 */
public final class FocusPropertiesLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;
    public final boolean railExpanded;

    public FocusPropertiesLambda(int kind, boolean railExpanded) {
        this.kind = kind;
        this.railExpanded = railExpanded;
    }

    @Override
    public Object invoke(Object properties) {
        return kotlin.Unit.INSTANCE;
    }
}

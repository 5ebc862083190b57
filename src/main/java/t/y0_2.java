package t;

/**
 * R8 lambda class of the app's zero-argument lambdas, by kind: 10 does nothing (the rail's spare action,
 * selectCategory's onDone), 19 is ScreenKt.onEnterCache's default (no JobHolder). Other kinds are written by
 * their callers' owners.
 */
public final class y0_2 implements xa.a_2 {
    public final int kind;

    public y0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object c() {
        switch (kind) {
            case 10:
            case 18: // LiveTvScreen's search field: its IME action (the list filters as one types)
                return ka.r_2.a;
            case 19:
                return null;
            case 15: // the live channel list's focus entry (PlaylistScreenContent): the channel row the D-pad zones last focused
                return app.focus.FocusedNodeState.getFocusedNode() == app.focus.FocusNodeType.CHANNEL ? app.focus.FocusedNodeState.focusedIndex.get() : -1;
            default:
                throw new IllegalStateException("t.y0_2 kind " + kind);
        }
    }
}

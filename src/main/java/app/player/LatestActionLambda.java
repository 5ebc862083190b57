package app.player;

/**
 * A nav item's click (no body in the sources): calls the latest onClick held by rememberUpdatedState.
 */
public final class LatestActionLambda implements app.compose.functions.Action {
    public final Object latestOnClick;
    public final int kind;

    public LatestActionLambda(Object latestOnClick, int kind) {
        this.latestOnClick = latestOnClick;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Object onClick = ((androidx.compose.runtime.State<?>) latestOnClick).getValue();
        if (onClick instanceof kotlin.jvm.functions.Function0) {
            ((kotlin.jvm.functions.Function0<?>) onClick).invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}

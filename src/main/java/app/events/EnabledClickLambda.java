package app.events;


/**
 * The nav item's button click (no body in the sources): calls the latest onClick (held by rememberUpdatedState)
 * when the item is enabled.
 */
public final class EnabledClickLambda implements app.compose.functions.Action {
    public final boolean enabled;
    public final Object latestOnClick;
    public final int kind;

    public EnabledClickLambda(boolean enabled, Object latestOnClick, int kind) {
        this.enabled = enabled;
        this.latestOnClick = latestOnClick;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (enabled) {
            Object onClick = ((androidx.compose.runtime.State<?>) latestOnClick).getValue();
            if (onClick instanceof kotlin.jvm.functions.Function0) {
                ((kotlin.jvm.functions.Function0<?>) onClick).invoke();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}

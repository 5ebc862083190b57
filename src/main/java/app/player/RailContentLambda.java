package app.player;

/**
 * The rail host's content (the ContentLambda kind 7 that NavRailKt builds has no body in the sources): draws the screen's
 * content lambda inside the rail handler's CompositionLocalProvider.
 */
public final class RailContentLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Object content;
    public final int kind;

    public RailContentLambda(Object content, int kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (content != null) {
            ((kotlin.jvm.functions.Function2<Object, Object, Object>) content).invoke(composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}

package c3;

import app.painter2.DrawableCallback;
import app.painter2.DrawablePainter;

/**
 * R8's Function0 lambda class; kind 18, the one the sources create, is DrawablePainter's lazy callback: a
 * DrawableCallback over the painter.
 */
public final class CallbackLambda implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final Object target;

    public CallbackLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        if (kind != 18) throw new IllegalArgumentException("CallbackLambda kind " + kind + " is in no file");
        return new DrawableCallback((DrawablePainter) target);
    }
}

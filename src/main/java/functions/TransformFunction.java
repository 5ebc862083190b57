package functions;

import app.log.RedactingLog;

/** RedactingLog's lambdas: kind 10 reduces a matched URL to scheme and host, kind 11 prints a stack frame. */
public final class TransformFunction implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;

    public TransformFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 10) {
            return RedactingLog.redactUrl(((eb.g_2) value).a.group());
        }
        return "  at " + value;
    }
}

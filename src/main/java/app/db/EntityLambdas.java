package app.db;

/** R8 lambda group (the kind the diagnostics report uses): kind 17 gives an enum's name (License → "HTTP_ERROR"). */
public final class EntityLambdas implements xa.c_2 {
    public final int kind;

    public EntityLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a(Object p1) {
        return ((Enum<?>) p1).name();
    }
}

package catalog;

/**
 * R8 lambda class that GartatixHelpers.awaitResult hands to QueryRunner.execute (kind 13). No kind's body is in the
 * sources and nothing calls awaitResult, so invoking it fails as R8's `when` does.
 */
public final class QueryCallback implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public QueryCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object row) {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}

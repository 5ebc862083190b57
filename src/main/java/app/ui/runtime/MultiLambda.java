package app.ui.runtime;

import java.util.List;

/** Lambdas merged by kind; kind 20 deletes the secret_blobs rows of SecretBlobDeleter.deleteBlobs (its SQL, then the refs). */
public final class MultiLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;
    public final Object first;
    public final Object second;

    public MultiLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object p1) {
        switch (kind) {
            case 20: {
                androidx.sqlite.SQLiteStatement stmt = ((androidx.sqlite.SQLiteConnection) p1).prepare((String) first);
                try {
                    int i = 1;
                    for (Object ref : (List<?>) second) stmt.bindText(i++, (String) ref);
                    stmt.step();
                } finally {
                    stmt.close();
                }
                return kotlin.Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("MultiLambda kind " + kind);
        }
    }
}

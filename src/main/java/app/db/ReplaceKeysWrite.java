/*
 * Runs one caller-supplied write statement on the connection given to invoke, binding a long at
 * position 1, a string at position 2 and then each key in list order. The kind 0 branch and the
 * branch for every other kind bind and run the same way, so kind changes nothing about the result,
 * which is always Unit.
 */
package app.db;

import app.sqlite.DbConnection;
import app.sqlite.DbStatement;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReplaceKeysWrite implements Function1 {

    public final int kind;
    public final String sql;
    public final long firstArg;
    public final String secondArg;
    /**
     * Keys are read as Strings. Two keys go to positions 3 and 4, so the SQL needs two
     * placeholders plus one per key.
     */
    public final List keys;

    public ReplaceKeysWrite(String sql, long firstArg, String secondArg, List keys, int kind) {
        this.kind = kind;
        this.sql = sql;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.keys = keys;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                DbConnection it = (DbConnection) obj;
                ya.j_2.e("_connection", it);
                String str = this.sql;
                DbStatement _stmt = it.prepare(str);
                try {
                    DbStatement _stmt2 = _stmt;
                    _stmt2.bindLong(1, this.firstArg);
                    // bindString takes the value before the position, unlike bindLong.
                    _stmt2.bindString(this.secondArg, 2);
                    // keys are bound from the third parameter on
                    Iterator it2 = this.keys.iterator();
                    int _argIndex = 3;
                    while (it2.hasNext()) {
                        Object s = it2.next();
                        _stmt2.bindString((String) s, _argIndex);
                        _argIndex++;
                    }
                    // A single step executes the write; nothing is read back.
                    _stmt2.step();
                    return Unit.INSTANCE;
                } finally {
                    // The finally block closes the statement whether binding and the step succeed
                    // or throw.
                    _stmt.close();
                }
            default:
                DbConnection it3 = (DbConnection) obj;
                ya.j_2.e("_connection", it3);
                String str2 = this.sql;
                DbStatement _stmt3 = it3.prepare(str2);
                try {
                    DbStatement _stmt4 = _stmt3;
                    _stmt4.bindLong(1, this.firstArg);
                    _stmt4.bindString(this.secondArg, 2);
                    Iterator it4 = this.keys.iterator();
                    int _argIndex2 = 3;
                    while (it4.hasNext()) {
                        Object s2 = it4.next();
                        _stmt4.bindString((String) s2, _argIndex2);
                        _argIndex2++;
                    }
                    _stmt4.step();
                    return Unit.INSTANCE;
                } finally {
                    _stmt3.close();
                }
        }
    }
}

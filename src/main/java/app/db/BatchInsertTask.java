/*
 * Runs one of three bulk inserts on a connection. kind picks which gate of the shared EpgStore
 * gets the whole item list, and every path returns the same ka.r_2.a value.
 */
package app.db;

import java.util.List;

public final class BatchInsertTask implements xa.c_2 {
    public final int kind;
    public final EpgStore daos;
    public final List items;

    public BatchInsertTask(EpgStore epgStore, List items, int kind) {
        this.kind = kind;
        this.daos = epgStore;
        this.items = items;
    }

    @Override
    public final Object a(Object obj) {
        int kind = this.kind;
        s7.a_2 _connection = (s7.a_2) obj;
        // Kind 0 goes to cleanupGate and 1 to readGate; any other value, negatives included, falls
        // to writeGate.
        switch (kind) {
            case 0:
                ya.j_2.e("_connection", _connection);
                this.daos.cleanupGate.insertAll(_connection, this.items);
                break;
            case 1:
                ya.j_2.e("_connection", _connection);
                this.daos.readGate.insertAll(_connection, this.items);
                break;
            default:
                ya.j_2.e("_connection", _connection);
                this.daos.writeGate.insertAll(_connection, this.items);
                break;
        }
        return ka.r_2.a;
    }
}

/*
 * Runs one of seven branches chosen by kind when c() is called, using target and payload, whose
 * expected types depend on kind. Kinds 0, 2, 3 and 4 pass the payload, or one of its fields, to
 * target as an xa.c_2. Kind 5 and the default case write a field of target into the payload. Kind
 * 1 drives a read loop on a reader and reports to a connection how the loop ended.
 */
package app.browse;

import java.io.IOException;

import app.db.GroupCount;
import app.db.MovieEntity;
import app.db.SeasonEntity;
import app.db.SeriesEntity;
import app.db.SourceEntity;

public final class TaskRunner implements xa.Action {
    public final int kind;
    public final Object target;
    public final Object payload;

    public TaskRunner(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    public TaskRunner(wb.n_2 connection, wb.r_2 reader) {
        // This constructor stores connection in payload and reader in target, which is the layout
        // case 1 reads. The general constructor must be given the same arrangement for kind 1.
        this.kind = 1;
        this.payload = connection;
        this.target = reader;
    }

    @Override
    public final Object c() {
        switch (this.kind) {
            case 0:
                ((xa.c_2) this.target).a((VodBrowseItem) this.payload);
                return ka.r_2.a;
            case 1:
                wb.n_2 connection = (wb.n_2)this.payload;
                wb.r_2 reader = (wb.r_2)this.target;
                try {
                    // The first read is called with true and must return true before the loop
                    // starts. A false result becomes an IOException, which the handler below
                    // catches.
                    if (!reader.b(true, this)) {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                    // read frames until the stream ends
                    while (reader.b(false, this)) {
                    }
                } catch (IOException e) {
                    // Each exit path reports to connection with its own codes: 1 and 9 on a normal
                    // end, 2 and 2 plus the exception on IOException, and 3 and 3 on any other
                    // Throwable. Every path then passes reader to qb.b_2.d, and only the last one
                    // rethrows.
                    connection.b(2, 2, e);
                    qb.b_2.d(reader);
                    return ka.r_2.a;
                } catch (Throwable th) {
                    connection.b(3, 3, null);
                    qb.b_2.d(reader);
                    throw th;
                }
                connection.b(1, 9, null);
                qb.b_2.d(reader);
                return ka.r_2.a;
            case 2:
                ((xa.c_2) this.target).a((MovieEntity) this.payload);
                return ka.r_2.a;
            case 3:
                ((xa.c_2) this.target).a((SeriesEntity) this.payload);
                return ka.r_2.a;
            case 4:
                ((xa.c_2) this.target).a(((GroupCount) this.payload).groupTitle);
                return ka.r_2.a;
            case 5:
                ((v0.v0_2) this.payload).setValue(((SourceEntity) this.target).sourceId);
                return ka.r_2.a;
            default:
                ((v0.b1_2) this.payload).h(((SeasonEntity) this.target).seasonNumber);
                return ka.r_2.a;
        }
    }
}

/*
 * Runs one prepared statement over the connection passed to a, passing key at position 1 and each
 * element of keys at the positions after it. Kind 0 reads every row into a list of ChannelEntity;
 * any other kind steps the statement once and returns ka.r_2.a. The statement text, parameters and
 * kind are fixed at construction, so one instance can run against different connections. The
 * statement is closed on every path, and sneakyThrow passes on any Throwable unwrapped.
 */
package app.db;

import java.util.List;

public class ChannelQueryTask implements xa.c_2 {
    /**
     * Selects the branch in a: 0 reads channel rows, while 1, 2 and every other value run
     * identical code that steps once and reads no rows.
     */
    public final int kind;
    public final String sql;
    public final String key;
    /**
     * Raw List: each element is cast to String when passed, so a non-String element throws
     * ClassCastException and a null list fails at iterator().
     */
    public final List keys;

    public ChannelQueryTask(String sql, String key, List keys, int kind) {
        this.kind = kind;
        this.sql = sql;
        this.key = key;
        this.keys = keys;
    }

    @Override
    public final Object a(Object obj) {
        // Checked exceptions from the statement are passed on unchanged.
        try {
            String key = this.key;
            List keys = this.keys;
            switch (this.kind) {
                case 0:
                    s7.a_2 brokerConnection = (s7.a_2) obj;
                    ya.j_2.e("_connection", brokerConnection);
                    s7.c_2 stmt = brokerConnection.h0(this.sql);
                    try {
                        // With keys = [a, b] the calls are (key, 1), (a, 2), (b, 3), so the
                        // statement must take 1 + keys.size() positions; an empty keys passes only
                        // key.
                        stmt.o(key, 1);
                        int bindIdx = 2;
                        java.util.Iterator iterator = keys.iterator();
                        while (iterator.hasNext()) {
                            stmt.o((String) iterator.next(), bindIdx);
                            bindIdx++;
                        }
                        // Column positions are looked up by name once, before the row loop, so
                        // each row is read by index; the names must match the statement's result
                        // columns.
                        int internalIdIndex = ka.f_2.u(stmt, "internalId");
                        int sourceIdIndex = ka.f_2.u(stmt, "sourceId");
                        int stableChannelKeyIndex = ka.f_2.u(stmt, "stableChannelKey");
                        int tvgIdIndex = ka.f_2.u(stmt, "tvgId");
                        int nameIndex = ka.f_2.u(stmt, "name");
                        int normalizedNameIndex = ka.f_2.u(stmt, "normalizedName");
                        int urlFingerprintIndex = ka.f_2.u(stmt, "urlFingerprint");
                        int contentFingerprintIndex = ka.f_2.u(stmt, "contentFingerprint");
                        int streamSecretRefIndex = ka.f_2.u(stmt, "streamSecretRef");
                        int logoUrlIndex = ka.f_2.u(stmt, "logoUrl");
                        int groupTitleIndex = ka.f_2.u(stmt, "groupTitle");
                        int sortOrderIndex = ka.f_2.u(stmt, "sortOrder");
                        int searchNameNormIndex = ka.f_2.u(stmt, "searchNameNorm");
                        int contentKindIndex = ka.f_2.u(stmt, "contentKind");
                        int nativeStreamIdIndex = ka.f_2.u(stmt, "nativeStreamId");
                        int nativeCategoryIdIndex = ka.f_2.u(stmt, "nativeCategoryId");
                        int containerExtensionIndex = ka.f_2.u(stmt, "containerExtension");
                        int catalogAuthorityIndex = ka.f_2.u(stmt, "catalogAuthority");
                        java.util.ArrayList arrayList = new java.util.ArrayList();
                        // Rows are added in the order the statement yields them; no rows gives an
                        // empty list, not null.
                        while (stmt.V()) {
                            // Only tvgId, logoUrl and groupTitle are checked with isNull and may
                            // become null; sortOrder is read as long and narrowed to int, keeping
                            // only its low 32 bits.
                            arrayList.add(new app.db.ChannelEntity(stmt.getLong(internalIdIndex), stmt.p(sourceIdIndex), stmt.p(stableChannelKeyIndex), stmt.isNull(tvgIdIndex) ? null : stmt.p(tvgIdIndex), stmt.p(nameIndex), stmt.p(normalizedNameIndex), stmt.p(urlFingerprintIndex), stmt.p(contentFingerprintIndex), stmt.p(streamSecretRefIndex), stmt.isNull(logoUrlIndex) ? null : stmt.p(logoUrlIndex), stmt.isNull(groupTitleIndex) ? null : stmt.p(groupTitleIndex), (int) stmt.getLong(sortOrderIndex), stmt.p(searchNameNormIndex), stmt.p(contentKindIndex), stmt.p(nativeStreamIdIndex), stmt.p(nativeCategoryIdIndex), stmt.p(containerExtensionIndex), stmt.p(catalogAuthorityIndex)));
                        }
                        return arrayList;
                    } finally {
                        // Runs on return and on any exception from passing values or reading rows.
                        stmt.close();
                    }
                case 1:
                    s7.a_2 brokerConnection2 = (s7.a_2) obj;
                    ya.j_2.e("_connection", brokerConnection2);
                    s7.c_2 stmt2 = brokerConnection2.h0(this.sql);
                    try {
                        stmt2.o(key, 1);
                        int bindIdx2 = 2;
                        java.util.Iterator iterator2 = keys.iterator();
                        while (iterator2.hasNext()) {
                            stmt2.o((String) iterator2.next(), bindIdx2);
                            bindIdx2++;
                        }
                        // The return value of this single step is ignored and the caller always
                        // gets ka.r_2.a.
                        stmt2.V();
                        return ka.r_2.a;
                    } finally {
                        stmt2.close();
                    }
                case 2:
                    s7.a_2 brokerConnection3 = (s7.a_2) obj;
                    ya.j_2.e("_connection", brokerConnection3);
                    s7.c_2 stmt3 = brokerConnection3.h0(this.sql);
                    try {
                        stmt3.o(key, 1);
                        int bindIdx3 = 2;
                        java.util.Iterator iterator3 = keys.iterator();
                        while (iterator3.hasNext()) {
                            stmt3.o((String) iterator3.next(), bindIdx3);
                            bindIdx3++;
                        }
                        stmt3.V();
                        return ka.r_2.a;
                    } finally {
                        stmt3.close();
                    }
                // Every kind other than 0, 1 and 2 lands here, with the same steps as kind 1.
                default:
                    s7.a_2 brokerConnection4 = (s7.a_2) obj;
                    ya.j_2.e("_connection", brokerConnection4);
                    s7.c_2 stmt4 = brokerConnection4.h0(this.sql);
                    try {
                        stmt4.o(key, 1);
                        int bindIdx4 = 2;
                        java.util.Iterator iterator4 = keys.iterator();
                        while (iterator4.hasNext()) {
                            stmt4.o((String) iterator4.next(), bindIdx4);
                            bindIdx4++;
                        }
                        stmt4.V();
                        return ka.r_2.a;
                    } finally {
                        stmt4.close();
                    }
            }
        } catch (Throwable thrown) {
            // The throw keyword only satisfies the compiler; sneakyThrow never returns, it throws
            // the original object.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased at runtime, so the caller infers T as RuntimeException and can throw
     * checked exceptions without declaring them.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

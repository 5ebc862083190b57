/*
 * Runs one of two bodies, chosen by kind, over the captured values L$0 and L$1. Kind 0 works on
 * the database of a CatalogBatchWriter for one source id. It collects the channels whose
 * stableChannelKey is exactly "tvg:" plus the lowercased form of their tvgId. It then gives each
 * one a variant key in channels and in the favorites, recent_channels and epg_channel_match rows
 * that point at it. Other kinds pass L$1 through r.b_2 helpers on a holder and set the outcome on
 * two of its values. a binds a fresh copy to a new continuation and runs it at once.
 */
package app.sync4;

import android.database.Cursor;

import app.keys.ChannelKeyBuilder;
import app.text.StringBuilderHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

public final class ChannelStableKeyMigration extends qa.j_2 implements xa.c_2 {
    /**
     * 0 selects the key migration in r; any other value selects the holder update.
     */
    public final int kind;
    public final Object L$0;
    public final Object L$1;

    public ChannelStableKeyMigration(Object obj, Object obj2, oa.c_2 continuation, int kind) {
        super(1, continuation);
        this.kind = kind;
        this.L$0 = obj;
        this.L$1 = obj2;
    }

    @Override
    public final Object a(Object obj) {
        // Both branches build a new instance with the same kind, L$0 and L$1 and the given
        // continuation, run its r with the Unit value and return Unit; this instance's fields stay
        // unchanged.
        oa.c_2 continuation = (oa.c_2) obj;
        switch (this.kind) {
            case 0: {
                ChannelStableKeyMigration migration = new ChannelStableKeyMigration(this.L$0, this.L$1, continuation, 0);
                kotlin.Unit unit = ka.r_2.a;
                migration.r(unit);
                return unit;
            }
            default: {
                ChannelStableKeyMigration migration = new ChannelStableKeyMigration(this.L$0, this.L$1, continuation, 1);
                kotlin.Unit unit = ka.r_2.a;
                migration.r(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object r(Object obj) {
        switch (this.kind) {
            case 0: {
                // Channels keyed only by "tvg:<id>" get a variant key; tables referencing them follow.
                ka.m_2.c0(obj);
                t7.a_2 database = ((CatalogBatchWriter) this.L$0).database.f().Z();
                ArrayList arrayList = new ArrayList();
                String sourceId = (String) this.L$1;
                // Column positions used below: 0 internalId, 1 stableChannelKey, 2 tvgId, 3
                // urlFingerprint, 4 name, 5 groupTitle.
                Cursor query = database.n("SELECT internalId, stableChannelKey, tvgId, urlFingerprint, name, groupTitle FROM channels WHERE sourceId=? AND tvgId IS NOT NULL", new String[]{sourceId});
                try {
                    while (query.moveToNext()) {
                        String string = query.getString(2);
                        String string2 = query.getString(1);
                        if (!eb.j_2.N0(string)) {
                            // Locale.US keeps the lowercasing independent of the device locale: if
                            // eb.j_2.f1 yields "BBC.UK", the form "bbc.uk" matches a stored key of
                            // "tvg:bbc.uk".
                            String lowerCase = eb.j_2.f1(string).toString().toLowerCase(Locale.US);
                            if (ya.j_2.a(string2, "tvg:".concat(lowerCase))) {
                                String string3 = query.getString(3);
                                String string4 = query.getString(4);
                                String buildTvgVariantKey = ChannelKeyBuilder.buildTvgVariantKey(string, string3, string4, query.getString(5));
                                // Each triple holds internalId, old key and new key; the updates
                                // wait until the cursor is closed, so none run while the SELECT on
                                // channels is still being read.
                                arrayList.add(new ka.p_2(Long.valueOf(query.getLong(0)), string2, buildTvgVariantKey));
                            }
                        }
                    }
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        ka.c_2.o(query, th);
                    }
                }
                query.close();
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    ka.p_2 channelKeyTuple = (ka.p_2) it.next();
                    long longValue = ((Number) channelKeyTuple.L).longValue();
                    String str3 = (String) channelKeyTuple.M;
                    String str4 = (String) channelKeyTuple.N;
                    database.P("UPDATE channels SET stableChannelKey=?, contentFingerprint='' WHERE internalId=?", new Object[]{str4, new Long(longValue)});
                    Iterator it2 = ka.c_2.O(new String[]{"favorites", "recent_channels"}).iterator();
                    while (it2.hasNext()) {
                        // These rows match on source and internal id, so only this source's
                        // references to the channel change.
                        database.P(StringBuilderHelper.joinStrings("UPDATE ", (String) it2.next(), " SET stableChannelKey=? WHERE sourceId=? AND channelInternalId=?"), new Object[]{str4, sourceId, new Long(longValue)});
                    }
                    // epg_channel_match is matched by the old key instead, which is why the tuple
                    // keeps it alongside the new one.
                    database.P("UPDATE epg_channel_match SET stableChannelKey=? WHERE sourceId=? AND stableChannelKey=?", new String[]{str4, sourceId, str3});
                }
                return ka.r_2.a;
            }
            default: {
                ka.m_2.c0(obj);
                r.b_2 holder = (r.b_2) this.L$0;
                r.b_2.b(holder);
                Object value = r.b_2.a(holder, this.L$1);
                holder.c.M.setValue(value);
                holder.e.setValue(value);
                return ka.r_2.a;
            }
        }
    }
}

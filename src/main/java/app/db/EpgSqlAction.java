/*
 * Runs one of ten fixed SQL statements against the object handed to a, which is cast to s7.a_2 and
 * asked for a prepared statement. The constructor fixes which statement through kind, plus one
 * string and one long that fill the statement's two placeholders. Their meaning shifts by kind: a
 * search key and a row id, a source id and a generation, or a stable id and a season row. The EPG
 * kinds work by generation: counts and reads match the given generation, while deletes remove rows
 * of the same source whose generation differs. Each branch closes its statement in a finally
 * block, so it is released even when binding or running it throws.
 */
package app.db;

import java.util.ArrayList;

public final class EpgSqlAction implements xa.c_2 {
    /**
     * Selects the branch in a. Kinds 0 to 8 each have their own statement, and any other value,
     * negatives included, falls to the seasons stableId update.
     */
    public final int kind;
    /**
     * The string parameter, bound to placeholder 1 in every branch; id always fills placeholder 2.
     */
    public final String value;
    public final long id;

    /**
     * Argument order (value, id, kind) differs from the field order, so callers must pass kind
     * last.
     */
    public EpgSqlAction(String value, long id, int kind) {
        this.kind = kind;
        this.value = value;
        this.id = id;
    }

    @Override
    public final Object a(Object obj) {
        switch (this.kind) {
            case 0: {
                String searchNameNorm = this.value;
                long internalId = this.id;
                s7.a_2 connection = (s7.a_2) obj;
                // Kind 0 writes a channel's normalized search name; an internalId with no row
                // simply matches nothing and changes nothing.
                s7.c_2 prepare = connection.h0("UPDATE channels SET searchNameNorm = ? WHERE internalId = ?");
                try {
                    prepare.o(searchNameNorm, 1);
                    prepare.d(2, internalId);
                    prepare.V();
                } finally {
                    prepare.close();
                }
                return ka.r_2.a;
            }
            case 1: {
                String sourceId = this.value;
                long generation = this.id;
                s7.a_2 connection = (s7.a_2) obj;
                // Kind 1 counts the programs of one source in exactly the given generation, so
                // rows from older or newer generations are not included in the total.
                s7.c_2 prepare = connection.h0("SELECT COUNT(*) FROM epg_programs WHERE sourceId = ? AND generation = ?");
                try {
                    prepare.o(sourceId, 1);
                    prepare.d(2, generation);
                    // The COUNT(*) value is cast from long to int on the way out; the other path
                    // yields 0.
                    return prepare.V() ? (int) prepare.getLong(0) : 0;
                } finally {
                    prepare.close();
                }
            }
            case 2: {
                String sourceId = this.value;
                long generation = this.id;
                s7.a_2 connection = (s7.a_2) obj;
                // Kind 2: for source S and generation 4, match rows of S tagged 3 or 5 are
                // removed, while generation 4 and rows of other sources stay. Kinds 3 and 5 apply
                // the same rule to programs and channels.
                s7.c_2 prepare = connection.h0("DELETE FROM epg_channel_match WHERE sourceId = ? AND generation != ?");
                try {
                    prepare.o(sourceId, 1);
                    prepare.d(2, generation);
                    prepare.V();
                } finally {
                    prepare.close();
                }
                return ka.r_2.a;
            }
            case 3: {
                String sourceId = this.value;
                long generation = this.id;
                s7.a_2 connection = (s7.a_2) obj;
                s7.c_2 prepare = connection.h0("DELETE FROM epg_programs WHERE sourceId = ? AND generation != ?");
                try {
                    prepare.o(sourceId, 1);
                    prepare.d(2, generation);
                    prepare.V();
                } finally {
                    prepare.close();
                }
                return ka.r_2.a;
            }
            case 4: {
                String sourceId = this.value;
                long generation = this.id;
                s7.a_2 connection = (s7.a_2) obj;
                // Kind 4 loads the channels of one source and generation into a new list, which is
                // returned empty when nothing matches.
                s7.c_2 prepare = connection.h0("SELECT * FROM epg_channels WHERE sourceId = ? AND generation = ?");
                try {
                    prepare.o(sourceId, 1);
                    prepare.d(2, generation);
                    int rowIdIndex = ka.f_2.u(prepare, "epgChannelRowId");
                    int sourceIdIndex = ka.f_2.u(prepare, "sourceId");
                    int xmltvChannelIdIndex = ka.f_2.u(prepare, "xmltvChannelId");
                    int normalizedIdIndex = ka.f_2.u(prepare, "normalizedId");
                    int displayNameIndex = ka.f_2.u(prepare, "displayName");
                    int iconUrlIndex = ka.f_2.u(prepare, "iconUrl");
                    int generationIndex = ka.f_2.u(prepare, "generation");
                    ArrayList<EpgChannelEntity> channels = new ArrayList<>();
                    while (prepare.V()) {
                        long rowId = prepare.getLong(rowIdIndex);
                        String channelSourceId = prepare.p(sourceIdIndex);
                        String xmltvChannelId = prepare.p(xmltvChannelIdIndex);
                        String normalizedId = prepare.p(normalizedIdIndex);
                        // displayName and iconUrl are the only columns mapped from SQL NULL to
                        // null here; the other text columns are read directly.
                        String displayName = prepare.isNull(displayNameIndex) ? null : prepare.p(displayNameIndex);
                        String iconUrl = prepare.isNull(iconUrlIndex) ? null : prepare.p(iconUrlIndex);
                        long channelGeneration = prepare.getLong(generationIndex);
                        // The entity takes rowId and generation first, ahead of the strings,
                        // unlike the column order used for the lookups above.
                        channels.add(new EpgChannelEntity(rowId, channelGeneration, channelSourceId, xmltvChannelId, normalizedId, displayName, iconUrl));
                    }
                    return channels;
                } finally {
                    prepare.close();
                }
            }
            case 5: {
                String sourceId = this.value;
                long generation = this.id;
                s7.a_2 connection = (s7.a_2) obj;
                s7.c_2 prepare = connection.h0("DELETE FROM epg_channels WHERE sourceId = ? AND generation != ?");
                try {
                    prepare.o(sourceId, 1);
                    prepare.d(2, generation);
                    prepare.V();
                } finally {
                    prepare.close();
                }
                return ka.r_2.a;
            }
            case 6: {
                String sourceId = this.value;
                long generation = this.id;
                s7.a_2 connection = (s7.a_2) obj;
                // Kind 6 mirrors kind 1 for epg_channels, counting only rows of the given
                // generation and narrowing the count to int.
                s7.c_2 prepare = connection.h0("SELECT COUNT(*) FROM epg_channels WHERE sourceId = ? AND generation = ?");
                try {
                    prepare.o(sourceId, 1);
                    prepare.d(2, generation);
                    return prepare.V() ? (int) prepare.getLong(0) : 0;
                } finally {
                    prepare.close();
                }
            }
            case 7: {
                String searchTitleNorm = this.value;
                long movieRowId = this.id;
                s7.a_2 connection = (s7.a_2) obj;
                // Kinds 7 and 8 store a normalized search title keyed by movie or series row id;
                // an unknown id changes nothing.
                s7.c_2 prepare = connection.h0("UPDATE movies SET searchTitleNorm = ? WHERE movieRowId = ?");
                try {
                    prepare.o(searchTitleNorm, 1);
                    prepare.d(2, movieRowId);
                    prepare.V();
                } finally {
                    prepare.close();
                }
                return ka.r_2.a;
            }
            case 8: {
                String searchTitleNorm = this.value;
                long seriesRowId = this.id;
                s7.a_2 connection = (s7.a_2) obj;
                s7.c_2 prepare = connection.h0("UPDATE series SET searchTitleNorm = ? WHERE seriesRowId = ?");
                try {
                    prepare.o(searchTitleNorm, 1);
                    prepare.d(2, seriesRowId);
                    prepare.V();
                } finally {
                    prepare.close();
                }
                return ka.r_2.a;
            }
            // Fallback for any kind outside 0 to 8: value is the new season stableId and id is the
            // seasonRowId.
            default: {
                String stableId = this.value;
                long seasonRowId = this.id;
                s7.a_2 connection = (s7.a_2) obj;
                s7.c_2 prepare = connection.h0("UPDATE seasons SET stableId = ? WHERE seasonRowId = ?");
                try {
                    prepare.o(stableId, 1);
                    prepare.d(2, seasonRowId);
                    prepare.V();
                } finally {
                    prepare.close();
                }
                return ka.r_2.a;
            }
        }
    }
}

/*
 * Packs five one-argument callbacks into one class: caseId selects the branch, which casts first,
 * second and third back to its own types and uses offset as an extra integer. Case 0 places a
 * horizontally scrolled text field around its cursor, and case 1 runs a channel query and maps
 * each row to a ChannelEntity. Case 2 records the reads made during a derived state calculation,
 * case 3 places a row of placeables, and the default branch, which also handles any other caseId,
 * reports a poster request when an image starts loading. The two constructors take the same five
 * values in different orders.
 */
package app.catalog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public final class SwitchedFunction1 implements xa.c_2 {
    public final Object third;
    public final int caseId;
    public final int offset;
    public final Object first;
    public final Object second;

    public SwitchedFunction1(Serializable first, Object second, int offset, Serializable third, int caseId) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
        this.offset = offset;
        this.third = third;
    }

    public SwitchedFunction1(Object first, Object second, Object third, int offset, int caseId) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.offset = offset;
    }

    @Override
    public final Object a(Object obj) {
        switch (this.caseId) {
            case 0: {
                v0_2 scrollModifier = (v0_2) this.first;
                k2.q_2 measureScope = (k2.p0_2) this.second;
                k2.d1_2 placeable = (k2.d1_2) this.third;
                k2.c1_2 placementScope = (k2.c1_2) obj;
                int cursorOffset = scrollModifier.M;
                y1_2 scrollerPosition = scrollModifier.L;
                c3.f0_2 transformedText = scrollModifier.N;
                c2_2 layoutResult = (c2_2) scrollModifier.O.c();
                // The cursor rectangle uses the last layout result when O holds one and null
                // otherwise, plus the RTL flag from the measure scope and the placeable width L.
                s1.c_2 cursorRect = x_2.l(placementScope, cursorOffset, transformedText, layoutResult != null ? layoutResult.a : null, measureScope.getLayoutDirection() == j3.m_2.Rtl, placeable.L);
                scrollerPosition.a(v.e1_2.Horizontal, cursorRect, this.offset, placeable.L);
                // The content is placed at x = round(-scroll value) and y = 0; for example, a
                // scroll of 12.6 puts it at -13, shifting it left by the scroll amount.
                k2.c1_2.m(placementScope, placeable, Math.round(-scrollerPosition.a.g()), 0);
                return ka.r_2.a;
            }
            case 1: {
                String sql = (String) this.first;
                List list = (List) this.second;
                String query = (String) this.third;
                s7.a_2 connection = (s7.a_2) obj;
                ya.j_2.e("_connection", connection);
                s7.c_2 statement = connection.h0(sql);
                try {
                    // Binds the list strings to parameters 1..n in order. The later binds start at
                    // offset + 1, so they follow the list directly only when offset equals its
                    // size: with two items and offset 2, query goes to 3, 4 and 5 and 24 goes to
                    // 6.
                    Iterator it = list.iterator();
                    int index = 1;
                    while (it.hasNext()) {
                        statement.o((String) it.next(), index);
                        index++;
                    }
                    int base = this.offset;
                    statement.o(query, base + 1);
                    statement.o(query, base + 2);
                    statement.o(query, base + 3);
                    statement.d(base + 4, 24);
                    // Columns are located by name rather than by position, so the order of columns
                    // in the query does not matter here.
                    int columnIndexOf = ka.f_2.u(statement, "internalId");
                    int columnIndexOf2 = ka.f_2.u(statement, "sourceId");
                    int columnIndexOf3 = ka.f_2.u(statement, "stableChannelKey");
                    int columnIndexOf4 = ka.f_2.u(statement, "tvgId");
                    int columnIndexOf5 = ka.f_2.u(statement, "name");
                    int columnIndexOf6 = ka.f_2.u(statement, "normalizedName");
                    int columnIndexOf7 = ka.f_2.u(statement, "urlFingerprint");
                    int columnIndexOf8 = ka.f_2.u(statement, "contentFingerprint");
                    int columnIndexOf9 = ka.f_2.u(statement, "streamSecretRef");
                    int columnIndexOf10 = ka.f_2.u(statement, "logoUrl");
                    int columnIndexOf11 = ka.f_2.u(statement, "groupTitle");
                    int columnIndexOf12 = ka.f_2.u(statement, "sortOrder");
                    int columnIndexOf13 = ka.f_2.u(statement, "searchNameNorm");
                    int columnIndexOf14 = ka.f_2.u(statement, "contentKind");
                    int columnIndexOf15 = ka.f_2.u(statement, "nativeStreamId");
                    int columnIndexOf16 = ka.f_2.u(statement, "nativeCategoryId");
                    int columnIndexOf17 = ka.f_2.u(statement, "containerExtension");
                    int columnIndexOf18 = ka.f_2.u(statement, "catalogAuthority");
                    ArrayList arrayList = new ArrayList();
                    while (statement.V()) {
                        long internalId = statement.getLong(columnIndexOf);
                        String sourceId = statement.p(columnIndexOf2);
                        String stableChannelKey = statement.p(columnIndexOf3);
                        // tvgId, logoUrl and groupTitle are read as null when their column is
                        // null; the other text columns are read with p() directly.
                        String tvgId = statement.isNull(columnIndexOf4) ? null : statement.p(columnIndexOf4);
                        String name = statement.p(columnIndexOf5);
                        String normalizedName = statement.p(columnIndexOf6);
                        String urlFingerprint = statement.p(columnIndexOf7);
                        String contentFingerprint = statement.p(columnIndexOf8);
                        String streamSecretRef = statement.p(columnIndexOf9);
                        String logoUrl = statement.isNull(columnIndexOf10) ? null : statement.p(columnIndexOf10);
                        String groupTitle = statement.isNull(columnIndexOf11) ? null : statement.p(columnIndexOf11);
                        // sortOrder is read as a long and narrowed to int.
                        int sortOrder = (int) statement.getLong(columnIndexOf12);
                        String searchNameNorm = statement.p(columnIndexOf13);
                        String contentKind = statement.p(columnIndexOf14);
                        arrayList.add(new app.db.ChannelEntity(internalId, sourceId, stableChannelKey, tvgId, name, normalizedName, urlFingerprint, contentFingerprint, streamSecretRef, logoUrl, groupTitle, sortOrder, searchNameNorm, contentKind, statement.p(columnIndexOf15), statement.p(columnIndexOf16), statement.p(columnIndexOf17), statement.p(columnIndexOf18)));
                    }
                    return arrayList;
                } finally {
                    // Closes the statement whether mapping finishes or throws; a query with no
                    // rows returns an empty list.
                    statement.close();
                }
            }
            case 2: {
                v0.w snapshotState = (v0.w) this.first;
                g1.g_2 snapshot = (g1.g_2) this.second;
                o.b0_2 invalidation = (o.b0_2) this.third;
                Object readObject = obj;
                // Reading the state that is being calculated is rejected with an exception.
                if (readObject == snapshotState) {
                    throw new IllegalStateException("A derived state calculation cannot read itself");
                }
                if (readObject instanceof k1.d0_2) {
                    // The level is the snapshot depth a minus offset, and the smaller of it and
                    // any level already recorded for the object is kept. With a = 5, offset 2 and
                    // a stored 1, the 1 stays; with no entry, d returns a negative slot and 3 is
                    // stored.
                    int nestedLevel = snapshot.a - this.offset;
                    int slot = invalidation.d(readObject);
                    invalidation.g(Math.min(nestedLevel, slot >= 0 ? invalidation.c[slot] : Integer.MAX_VALUE), readObject);
                }
                return ka.r_2.a;
            }
            case 3: {
                k2.d1_2[] placeables = (k2.d1_2[]) this.first;
                z.n0_2 measurePolicy = (z.n0_2) this.second;
                int[] positions = (int[]) this.third;
                k2.c1_2 placementScope2 = (k2.c1_2) obj;
                int length = placeables.length;
                int positionIndex = 0;
                // positions must hold at least as many entries as placeables. After m() is called
                // on each item, it is placed at positions[i] on the main axis and at the value
                // from measurePolicy.b on the cross axis.
                for (int i = 0; i < length; i++) {
                    k2.d1_2 item = placeables[i];
                    ya.j_2.b(item);
                    item.m();
                    int crossPosition = measurePolicy.b.a(item.M, this.offset);
                    k2.c1_2.j(placementScope2, item, positions[positionIndex], crossPosition);
                    positionIndex++;
                }
                return ka.r_2.a;
            }
            default: {
                String primaryText = (String) this.first;
                String secondaryText = (String) this.second;
                app.focus.PosterSource source = (app.focus.PosterSource) this.third;
                ya.j_2.e("it", (coil.compose.AsyncImagePainter.State.Loading) obj);
                // Reports a request only when primaryText is non-null, passing both texts, the
                // source key and offset.
                if (primaryText != null) {
                    AtomicLong requestCounter = app.focus.PosterRequests.requestCounter;
                    app.focus.PosterRequests.onPosterRequest(primaryText, secondaryText, source.key, this.offset);
                }
                return ka.r_2.a;
            }
        }
    }
}

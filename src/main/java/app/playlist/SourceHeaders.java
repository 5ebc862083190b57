/*
 * Holds the extra request headers for a playlist source. filterBlank hands back a filtered copy
 * for use, and equality and hashing use only that map. The two-argument constructor replaces the
 * map with EmptyMap when bit 4 of its flag is set, which is how the no-argument form gets an empty
 * map.
 */
package app.playlist;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import eb.j_2;

import la.EmptyMap;

import ya.Intrinsics;

public final class SourceHeaders {
    public final Map extra;

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SourceHeaders)) {
                return false;
            }
            SourceHeaders sourceHeaders = (SourceHeaders) obj;
            if (!this.extra.equals(sourceHeaders.extra)) {
                return false;
            }
        }
        return true;
    }

    // Copy of the extra headers without blank names or blank values
    public final LinkedHashMap filterBlank() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        // Keys and values are cast to String, so a map holding other types throws
        // ClassCastException here.
        for (Map.Entry entry : (Set<Map.Entry>) this.extra.entrySet()) {
            // Keys are filtered in this first pass and values in the second; each pass writes to a
            // new LinkedHashMap, so the order is kept and extra is not changed.
            if (!j_2.N0((String) entry.getKey())) {
                linkedHashMap2.put(entry.getKey(), entry.getValue());
            }
        }
        AbstractMap linkedHashMap3 = new LinkedHashMap();
        for (Map.Entry entry2 : (Set<Map.Entry>) linkedHashMap2.entrySet()) {
            if (!j_2.N0((String) entry2.getValue())) {
                linkedHashMap3.put(entry2.getKey(), entry2.getValue());
            }
        }
        // The result is another new map, so callers may change it freely.
        linkedHashMap.putAll(linkedHashMap3);
        return linkedHashMap;
    }

    public final int hashCode() {
        return this.extra.hashCode();
    }

    public final String toString() {
        // userAgent and referer are printed as fixed null text; only extra comes from the object.
        return "SourceHeaders(userAgent=null, referer=null, extra=" + this.extra + ")";
    }

    /** The Kotlin callers' form: no extra headers. */
    public SourceHeaders() {
        this(null, 4);
    }

    public SourceHeaders(Map extra, int i) {
        // When bit 4 is set, any map that was passed is ignored: SourceHeaders(map, 4) keeps
        // EmptyMap, while a flag of 0 keeps map.
        if ((i & 4) != 0) {
            extra = EmptyMap.INSTANCE;
        }
        Intrinsics.e("extra", extra);
        this.extra = extra;
    }
}

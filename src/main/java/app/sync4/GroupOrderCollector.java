package app.sync4;

import app.db.ProviderCategoryEntity;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Collects the group names seen in an M3U stream, keeping the earliest position each one was
 * seen at. Empty or missing names fall under "(No group)".
 */
public final class GroupOrderCollector {

    public static final EntryMerger ORDERING = new EntryMerger();

    public final LinkedHashMap<String, Integer> groups = new LinkedHashMap<>();

    public final void recordGroup(final String groupKey, final int position) {
        // Null and empty names share one key, so they count as a single group.
        final String k = (groupKey == null || groupKey.isEmpty()) ? "(No group)" : groupKey;
        // MAX_VALUE as the fallback lets the first sighting always win the min. Example: positions
        // 7 then 3 for one group leave 3, and a later 9 changes nothing.
        final int existing = groups.getOrDefault(k, Integer.MAX_VALUE);
        groups.put(k, Math.min(existing, position));
    }

    /** Rows for the given source, in sorted order, marked as first-seen M3U order. */
    public final ArrayList<ProviderCategoryEntity> toRows(final String sourceId) {
        final List<Map.Entry<String, Integer>> sorted = new ArrayList<>(groups.entrySet());
        sorted.sort(new SortComparator(1));
        final ArrayList<ProviderCategoryEntity> rows = new ArrayList<>(sorted.size());
        // The loop index gives each row a dense rank from 0. The stored first-seen position is
        // passed alongside it, unchanged.
        for (int i = 0; i < sorted.size(); i++) {
            final Map.Entry<String, Integer> e = sorted.get(i);
            rows.add(new ProviderCategoryEntity(
                    sourceId, e.getKey(), i, e.getValue(),
                    null, null, null, null, "M3U_FIRST_SEEN"));
        }
        return rows;
    }
}

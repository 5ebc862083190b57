package app.sync4;

import java.util.ArrayList;

public final class EntryMerger {
    /**
     * Merges freshly parsed M3U rows with previously stored rows. A row whose raw title matches a stored row
     * takes over that row's id, native orders and order authority; every other row keeps its parsed values.
     * Order is preserved. */
    public static java.util.ArrayList<app.db.ProviderCategoryEntity> mergePrevious(
            java.util.List<app.db.ProviderCategoryEntity> m3uEntities,
            java.util.List<app.db.ProviderCategoryEntity> previous) {
        ya.j_2.e("m3uEntities", m3uEntities);
        ya.j_2.e("previous", previous);

        // The map's initial capacity is never below 16.
        int mapCap = la.y_2.O(la.o_2.q0(previous, 10));
        mapCap = mapCap >= 16 ? mapCap : 16;
        java.util.Map<String, app.db.ProviderCategoryEntity> prevByTitle = new java.util.LinkedHashMap<>(mapCap);

        for (app.db.ProviderCategoryEntity element : previous) {
            // If several stored rows share a raw title, the last one in previous replaces the
            // earlier ones and is the one matched.
            prevByTitle.put(element.rawTitle, element);
        }

        // The result has exactly one row per parsed row, in parsed order; stored rows with no
        // parsed match are dropped.
        ArrayList<app.db.ProviderCategoryEntity> collections = new ArrayList<>(la.o_2.q0(m3uEntities, 10));
        for (app.db.ProviderCategoryEntity item : m3uEntities) {
            app.db.ProviderCategoryEntity old = prevByTitle.get(item.rawTitle);

            if (old != null) {
                String old2 = old.providerCategoryId;
                Integer old3 = old.liveNativeOrder;
                Integer old4 = old.movieNativeOrder;
                Integer old5 = old.seriesNativeOrder;
                String old6 = old.orderAuthority;
                item = app.db.ProviderCategoryEntity.copy(
                    item, old2, old3, old4, old5, old6,
                    15);
            }

            collections.add(item);
        }

        return collections;
    }
}

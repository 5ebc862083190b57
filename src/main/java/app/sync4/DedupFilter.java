/*
 * Predicate over ParsedChannelRow that keeps only the first row for each stream key. It counts
 * later rows with the same key as duplicates and reports the group and sort order of each kept row
 * to a GroupOrderCollector. The caller supplies the seen set and the counter, and every call
 * changes them, so one instance removes duplicates across all rows passed to it.
 */
package app.sync4;

import ui.GartatixHelpers;
import java.util.HashSet;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class DedupFilter implements Function1 {
    public final HashSet seen;
    public final Ref.IntRef duplicateCounter;
    public final GroupOrderCollector sink;
    public final int mode;

    public DedupFilter(HashSet seen, Ref.IntRef duplicateCounter, GroupOrderCollector sink, int mode) {
        this.mode = mode;
        this.seen = seen;
        this.duplicateCounter = duplicateCounter;
        this.sink = sink;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean isFirst = true;
        ParsedChannelRow row = (ParsedChannelRow) obj;
        // Every mode value runs the same steps.
        switch (this.mode) {
            case 0:
                String key = GartatixHelpers.buildStreamUrlKey(row.tvgId, row.streamUrl, row.name, row.groupTitle);
                // HashSet.add returns false when the key is already present; such a row increments
                // the counter, is not recorded, and yields false.
                if (!this.seen.add(key)) {
                    this.duplicateCounter.element++;
                    isFirst = false;
                } else {
                    sink.recordGroup(row.groupTitle, row.sortOrder);
                }
                return Boolean.valueOf(isFirst);
            default:
                String key2 = GartatixHelpers.buildStreamUrlKey(row.tvgId, row.streamUrl, row.name, row.groupTitle);
                if (!this.seen.add(key2)) {
                    duplicateCounter.element++;
                    isFirst = false;
                } else {
                    sink.recordGroup(row.groupTitle, row.sortOrder);
                }
                return Boolean.valueOf(isFirst);
        }
    }
}

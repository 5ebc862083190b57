/*
 * Mutable tally of twelve int counters. increment raises one of them by one, chosen by a
 * StreamKind's ordinal, and snapshot copies all twelve into a ClassificationMetrics. Kinds map to
 * counters by ordinal position, not by name, so StreamKind's constant order matters while the
 * field order here does not.
 */
package app.sync4;

public final class StageCounters {

    public int failed;

    public int retried;

    public int skipped;

    public int sources;
    
    public int groups;
    
    public int fromCache;

    public int fromDbFallback;

    public int fromDb;
    
    public int fromNetwork;
    
    public int written;
    
    public int dropped;
    
    public int reconciled;

    public final void increment(final StreamKind kind) {
        ya.j_2.e("kind", kind);
        // Ordinal 0 raises skipped and ordinal 8 raises failed; reordering StreamKind's constants
        // would move counts into other fields.
        switch (kind.ordinal()) {
            case 0: {
                ++this.skipped;
                return;
            }
            case 1: {
                ++this.sources;
                return;
            }
            case 2: {
                ++this.groups;
                return;
            }
            case 3: {
                ++this.fromCache;
                return;
            }
            case 4: {
                ++this.fromDbFallback;
                return;
            }
            case 5: {
                ++this.fromDb;
                return;
            }
            case 6: {
                ++this.fromNetwork;
                return;
            }
            case 7: {
                ++this.written;
                return;
            }
            case 8: {
                ++this.failed;
                return;
            }
            case 9: {
                ++this.retried;
                return;
            }
            case 10: {
                ++this.dropped;
                return;
            }
            case 11: {
                ++this.reconciled;
                return;
            }
            default: {
                // An ordinal of 12 or more throws instead of counting.
                throw new gb.t_2(0);
            }
        }
    }

    public final ClassificationMetrics snapshot() {
        // Arguments run in ordinal order, so position k of the metrics holds the count for ordinal
        // k.
        return new ClassificationMetrics(this.skipped, this.sources, this.groups, this.fromCache, this.fromDbFallback, this.fromDb, this.fromNetwork, this.written, this.failed, this.retried, this.dropped, this.reconciled);
    }
}

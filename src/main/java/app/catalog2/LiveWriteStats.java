/*
 * An immutable record of five int counts with value equality, a hash over all five and a labelled
 * text form.
 */
package app.catalog2;

import app.util.MiscUtils;

import text.StringBuilderHelper;

public final class LiveWriteStats {
    public final int liveDb;
    public final int memberships;
    public final int unchanged;
    public final int written;
    public final int removed;

    public LiveWriteStats(int liveDb, int memberships, int unchanged, int written, int removed) {
        this.liveDb = liveDb;
        this.memberships = memberships;
        this.unchanged = unchanged;
        this.written = written;
        this.removed = removed;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiveWriteStats)) {
            return false;
        }
        LiveWriteStats liveWriteStats = (LiveWriteStats) obj;
        // All five counts must match; none is ignored, so stats that differ only in removed are
        // not equal.
        if (this.liveDb == liveWriteStats.liveDb && this.memberships == liveWriteStats.memberships && this.unchanged == liveWriteStats.unchanged && this.written == liveWriteStats.written && this.removed == liveWriteStats.removed) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Folds liveDb, memberships, unchanged and written in that order, passing 31 at each step,
        // then adds the hash of removed last without further mixing.
        return Integer.hashCode(this.removed) + StringBuilderHelper.mixInt(this.written, StringBuilderHelper.mixInt(this.unchanged, StringBuilderHelper.mixInt(this.memberships, Integer.hashCode(this.liveDb) * 31, 31), 31), 31);
    }

    public final String toString() {
        // For counts 1, 2, 3, 4, 5 the result reads LiveWriteStats(liveDb=1, memberships=2,
        // unchanged=3, written=4, removed=5).
        StringBuilder sb = MiscUtils.startLabeledInts(this.liveDb, this.memberships, "LiveWriteStats(liveDb=", ", memberships=", ", unchanged=");
        StringBuilderHelper.appendLabeledInts(sb, this.unchanged, ", written=", this.written, ", removed=");
        return StringBuilderHelper.finishWithInt(sb, this.removed, ")");
    }
}

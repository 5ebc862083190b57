package app.sync4

/**
 * Outcome of an on-demand series detail load (loadSeriesDetail). The count-carrying outcome is
 * HierarchyReady (seasons, episodes); the others carry nothing.
 */
abstract class LoadOutcome {
    /** Seasons were already stored for the series: nothing fetched. */
    object AlreadyLoaded : LoadOutcome() {
        override fun toString() = "AlreadyLoaded"
    }

    /** The series has no provider id, or the provider's answer failed. */
    object Failed : LoadOutcome() {
        override fun toString() = "Failed"
    }

    /** A fresh (under 24 h) metadata entry says the series has no seasons. */
    object Cancelled : LoadOutcome() {
        override fun toString() = "Cancelled"
    }

    /** No source row, no usable id, or an error other than cancellation. */
    object Skipped : LoadOutcome() {
        override fun toString() = "Skipped"
    }
}

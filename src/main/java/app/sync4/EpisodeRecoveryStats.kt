package app.sync4

import java.util.concurrent.atomic.AtomicLong

/** EpisodeCascadeRecoveryJob's totals over its sources (ReconcileStats' counts, summed), written from the job. */
data class EpisodeRecoveryStats(
    val sourceEpisodeCandidates: Int = 0,
    val canonicalUniqueEpisodes: Int = 0,
    val activeBefore: Int = 0,
    val recovered: Int = 0,
    val rowsInserted: Int = 0,
    val validDuplicateCollapses: Int = 0,
    val parserRejections: Int = 0,
    val invalidUnsupported: Int = 0,
    val skippedNoSeries: Int = 0,
    val activeAfter: Int = 0,
    val orphanAfter: Int = 0,
    val missingUnexplained: Int = 0,
    val duplicateSeriesSameCategory: Int = 0,
    val episodesScanned: Int = 0,
    val durationMs: Long = 0L,
    val userDataBefore: UserSnapshot? = null,
    val userDataAfter: UserSnapshot? = null,
)

/** A counter bumped after each catalog repair run (EpisodeCascadeRecoveryJob), written from its caller. */
object RepairGeneration {
    @JvmField
    val counter = AtomicLong()
}

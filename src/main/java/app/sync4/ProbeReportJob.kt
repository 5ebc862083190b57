/*
 * Produces a one-time probe report for one of two variants: variant 0 uses NetProbeCollector, and
 * any other value uses MetaProbeCollector. While holding the collector's mutex, it checks a done
 * flag in that variant's shared preferences and stops if the flag is set. Otherwise it builds the
 * JSON report, writes it indented into a folder under filesDir, sets the flag and logs a one-line
 * summary. Holding the lock from the check through the flag write stops concurrent calls for the
 * same variant from both producing the report.
 */
package app.sync4

import android.content.Context
import app.log.RedactingLog
import kotlinx.coroutines.sync.withLock
import java.io.File

private suspend fun runProbeReport(variant: Int, context: Context) {
    val mx = if (variant == 0) NetProbeCollector.logSink else MetaProbeCollector.cache
    mx.withLock {
        val sp = context.getSharedPreferences(
            if (variant == 0) "hotfix016sb_net_probe" else "hotfix016sa_meta_probe",
            Context.MODE_PRIVATE,
        )
        val doneKey = if (variant == 0) "done_v2" else "done_v3"
        if (sp.getBoolean(doneKey, false)) return@withLock
        val out = if (variant == 0) NetProbeCollector.collectReport(context) else MetaProbeCollector.buildReport(context)
        // A failed write is swallowed and the flag below is still set, so the report is never
        // retried on a later call.
        runCatching {
            val nd = File(context.filesDir, if (variant == 0) "hotfix016sb" else "hotfix016sa").apply { mkdirs() }
            val name = if (variant == 0) "net_probe.json" else "meta_probe.json"
            File(nd, name).writeText(out.toString(2))
        }
        sp.edit().putBoolean(doneKey, true).apply()
        // The summary lines read fixed keys from the report, and the network and metadata variants
        // log different field sets.
        if (variant == 0) {
            RedactingLog.logInfo(
                "016SB net probe root=${out.optString("rootCause")} failCat=${out.optString("failureCategory")} hostMatch=${out.optString("hostIdentityMatch")} vodReq=${out.optInt("vodRequestPass")}/${out.optInt("vodSamples")} cache=${out.optInt("vodCacheWritePass")} synopsis=${out.optInt("withSynopsis")} rating=${out.optInt("withRating")} p50=${out.optLong("fetchP50Ms")} p95=${out.optLong("fetchP95Ms")}",
            )
        } else {
            RedactingLog.logInfo(
                "016SA meta probe samples=${out.optInt("samples")} requestPass=${out.optInt("metadataRequestPass")} cacheWrite=${out.optInt("cacheWritePass")} synopsis=${out.optInt("withSynopsis")} rating=${out.optInt("withRating")} backdrop=${out.optInt("withBackdrop")} failStage=${out.optString("dominantFailStage")}",
            )
        }
    }
}

/*
 * Runs one of four numbered catalog repair routines, chosen by kind, as a suspend function a
 * coroutine can launch. Each step runs on Dispatchers.IO inside its own try, so a failing step is
 * logged and the later steps of the same kind still run. Kinds 2 and 3 run several steps in a
 * fixed order, and any kind outside 0 to 3 does nothing.
 */
package app.maintenance

import app.log.RedactingLog
import secret.store.SecureStore
import app.sync4.CatalogFingerprintAdopter
import app.sync4.CatalogIntegrityReconciler
import app.sync4.CategoryQueries as CategoryRepository
import app.sync4.EpisodeRecovery
import app.sync4.ImportStatusUnsticker
import app.sync4.ProviderCategoryOrderRepair
import app.sync4.SeriesIdentityRepair
import app.util.MiscUtils
import com.gartatix.player.GartatixApp
import com.gartatix.player.data.GartatixDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CatalogRepairJob(
    private val kind: Int,
    private val gartatixApp: GartatixApp,
    private val gartatixDatabase: GartatixDatabase,
) : suspend (CoroutineScope) -> Unit {
    /** The form GartatixApp launches: (app, db, continuation, kind). */
    constructor(app: GartatixApp, db: GartatixDatabase, completion: kotlin.coroutines.Continuation<*>?, kind: Int) : this(kind, app, db)

    /**
     * The scope is passed along but run never reads it; the job completes when the chosen routine
     * returns, and step exceptions are logged rather than rethrown to the launcher.
     */
    override suspend fun invoke(scope: CoroutineScope) = run(scope)

    suspend fun run(scope: CoroutineScope) {
        when (kind) {
            0 -> try {
                withContext(Dispatchers.IO) {
                    ImportStatusUnsticker.unstick(gartatixApp, gartatixDatabase)
                }
            } catch (t: Throwable) {
                MiscUtils.logThrowable("ImportStatusUnstick failed: ", t)
            }
            1 -> try {
                withContext(Dispatchers.IO) {
                    CatalogFingerprintAdopter.adopt(gartatixApp, gartatixDatabase)
                }
            } catch (t: Throwable) {
                MiscUtils.logThrowable("CatalogFingerprintAdopt failed: ", t)
            }
            // Kind 2 runs identity repair, then reconcile, then cascade recovery, then the
            // post-recovery identity pass, which therefore sees whatever recovery wrote. Because
            // each step has its own try, a throw from reconcile still lets recovery and the final
            // pass run.
            2 -> {
                try {
                    withContext(Dispatchers.IO) {
                        SeriesIdentityRepair.repair(gartatixApp, gartatixDatabase)
                    }
                } catch (t: Throwable) {
                    MiscUtils.logThrowable("SeriesIdentityRepair failed: ", t)
                }
                try {
                    withContext(Dispatchers.IO) {
                        CatalogIntegrityReconciler.reconcile(gartatixApp, gartatixDatabase)
                    }
                } catch (t: Throwable) {
                    MiscUtils.logThrowable("CatalogIntegrityReconcile failed: ", t)
                }
                try {
                    // The store is built before switching to IO but inside the try, so a failure
                    // while creating it is logged like a recovery failure and the next pass still
                    // runs.
                    val secureStore = SecureStore(gartatixApp)
                    withContext(Dispatchers.IO) {
                        EpisodeRecovery.recoverCascade(gartatixApp, gartatixDatabase, secureStore)
                    }
                } catch (t: Throwable) {
                    // This step logs through RedactingLog with the exception's simple class name
                    // and at most the first 160 characters of its message; a null message prints
                    // as null.
                    RedactingLog.e(
                        "EpisodeCascadeRecovery failed: " +
                            "${t.javaClass.simpleName}:${t.message?.take(160)}",
                        t
                    )
                }
                try {
                    withContext(Dispatchers.IO) {
                        SeriesIdentityRepair.repairAfterRecovery(gartatixDatabase)
                    }
                } catch (t: Throwable) {
                    MiscUtils.logThrowable("SeriesIdentityRepair post-G3 failed: ", t)
                }
            }
            // Kind 3 repairs provider category order first, then syncs that order using a newly
            // built store; the sync still runs if the repair threw.
            3 -> {
                try {
                    withContext(Dispatchers.IO) {
                        ProviderCategoryOrderRepair.repair(gartatixApp, gartatixDatabase)
                    }
                } catch (t: Throwable) {
                    MiscUtils.logThrowable("ProviderCategoryOrderRepair failed: ", t)
                }
                try {
                    val secureStore = SecureStore(gartatixApp)
                    withContext(Dispatchers.IO) {
                        CategoryRepository.syncProviderCategoryOrder(
                            gartatixApp,
                            gartatixDatabase,
                            secureStore
                        )
                    }
                } catch (t: Throwable) {
                    MiscUtils.logThrowable("NativeProviderCategoryOrderSync failed: ", t)
                }
            }
        }
    }
}

package app.sync4

import android.content.Context
import com.gartatix.player.data.GartatixDatabase

/**
 * The startup's catalogue integrity pass (CatalogRepairJob kind 2, between the series identity repair and the
 * episode recovery). Written from its one caller: no body, log text or other trace of it is in the sources, so it
 * changes nothing; the identity repair and the episode recovery around it do the work the sources show.
 */
object CatalogIntegrityReconciler {
    @Suppress("UNUSED_PARAMETER")
    suspend fun reconcile(context: Context, database: GartatixDatabase) {
    }
}

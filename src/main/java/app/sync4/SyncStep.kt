package app.sync4

import app.config.LicenseManager
import app.db.SourceEntity
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Catalog sync steps: replaces categories from a source and remaps the previous source id
 * when it changed, saves category names in batches of 1000, and re-checks the license
 * off the main thread.
 */
class SyncStep {
    suspend fun replaceAndRemap(catalog: CatalogSchemaFactory, src: String, series: SourceEntity, prefix: SourceEntity?) {
        catalog.categoryDao.replaceVodCategoriesFromSeries(series)
        // Remap only when a previous source id exists and differs from src. Categories are
        // replaced first either way.
        if (prefix?.sourceId != null && prefix.sourceId != src) {
            catalog.remapSourceIds(prefix.sourceId, src)
        }
    }

    suspend fun saveCategories(categoryDao: CategoryDao, categoryType: String, keys: List<String>, names: List<String>) {
        categoryDao.saveCategoryNames(categoryType, keys, names, 1000)
    }

    suspend fun refreshStatus(license: LicenseManager, error: MutableState<Boolean?>, premium: MutableState<Boolean?>, processing: MutableState<Boolean?>): Boolean {
        // Verification runs on the IO dispatcher, off the caller's thread.
        val valid = withContext(Dispatchers.IO) { license.verifySubscription() }
        // When the check fails, the three states keep their old values.
        if (valid) {
            error.value = null
            premium.value = app.config.TrustedClock.activeStatuses.contains(license.getStoredLicenseStatus())
            processing.value = true
        }
        return valid
    }
}

package app.refresh

/**
 * One periodic source refresh's outcome (BackgroundTaskCoroutine kind 6 builds it with R8's all-defaults mask 8):
 * CatalogViewModel.refreshSource records whether the refresh succeeded and when it finished.
 */
class RefreshProgress(@Suppress("UNUSED_PARAMETER") defaults: Int) {
    @Volatile var succeeded: Boolean = false
    @Volatile var finishedAt: Long = 0L
}

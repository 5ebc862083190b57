/*
 * Passes the current position to setUiState and returns its result.
 */
package app.player

class ResourceLoadJob(
    private val viewModel: CatalogViewModel,
    private val currentPositionMs: Long
) {
    suspend fun run(): Any? {
        return viewModel.setUiState(currentPositionMs)
    }
}

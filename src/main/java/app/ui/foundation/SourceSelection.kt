package app.ui.foundation

import app.player.CatalogViewModel
import app.player.copy
import app.sync4.ImportPhase

/** What a source switch reports once it ends: the import READY or FAILED, then onDone with the outcome. */
fun sourceSelectedCallback(viewModel: CatalogViewModel, onDone: (Boolean, String?) -> Unit): (Boolean) -> Unit = { ok ->
    viewModel.setState(viewModel.currentState().copy(importPhase = if (ok) ImportPhase.READY else ImportPhase.FAILED))
    onDone(ok, if (ok) null else "Import failed")
}

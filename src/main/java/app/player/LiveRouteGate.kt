@file:JvmName("PlayerScreenKt")
@file:JvmMultifileClass

package app.player

import androidx.lifecycle.viewModelScope
import app.config.LicenseManager
import app.lazy.prefetch.a0_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// The live route's licence gate (written from its call sites: the rail's Live TV entry BatchDispatchAction, PlaylistImportLambda
// and ActionTask with a channel's source). The licence is refreshed and checked off the main thread by SubscriptionStatusCheck's
// rule (LicenseManager.verifySubscription: ACTIVE, TRIAL or LIFETIME); an entitled device opens live/{sourceId}, any other
// gets that source id in routeError and stays where it is.
fun resolveLiveRoute(navController: a0_2, licenseManager: LicenseManager, sourceId: String, routeError: v0.v0_2<Any?>, viewModel: CatalogViewModel) {
    viewModel.viewModelScope.launch {
        val entitled = withContext(Dispatchers.IO) { licenseManager.verifySubscription() }
        routeError.value = if (entitled) null else sourceId
        if (entitled) a0_2.b(navController, "live/$sourceId")
    }
}

// The same for the source the view model has active (else the one selected); with none it does nothing.
fun resolveLiveRouteFromState(navController: a0_2, licenseManager: LicenseManager, routeError: v0.v0_2<Any?>, viewModel: CatalogViewModel) {
    val sourceId = viewModel.findActiveSourceId() ?: viewModel.uiState.selectedSourceId ?: return
    resolveLiveRoute(navController, licenseManager, sourceId, routeError, viewModel)
}

package app.player

import app.db.ChannelEntity

// The names the view model's Kotlin jobs in this package give members that stand under another name.

/** The channel's stable key, as LoadEntriesTask names it. */
val ChannelEntity.stableId: String get() = stableChannelKey

/** A reload is running (CatalogUiState.isBusy), as refreshLicenseStatus names it. */
val CatalogUiState.busy: Boolean get() = isBusy

@file:JvmName("BrowseKt")

package app.browse

import androidx.navigation.NavController
import app.log.RedactingLog
import java.security.MessageDigest
import playback.ContentKind

// app.browse.BrowseKt: one file (not multifile), since Java writes its @JvmField statics.

/** Set while a player exit is returning to its browse route; the vod_player route is then not auto-popped. */
@JvmField
var hasPendingRefresh: Boolean = false

/** The browse context the player returns to on exit (ActionTask reads it; both kind and source must be set). */
@JvmField
var returnKind: ContentKind? = null

@JvmField
var returnSourceId: String? = null

@JvmField
var returnMediaStableId: String? = null

@JvmField
var returnSeriesStableId: String? = null

@JvmField
var returnSeasonNumber: Int? = null

/** Hex SHA-256 of the UTF-8 text: ids go into the log only as this digest. */
fun sha256Hex(text: String): String =
    MessageDigest.getInstance("SHA-256").digest(text.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }

/** Logs a navigation step: the tag, the current route, the back stack's size and the caller's extra text. */
fun logRouteHash(tag: String, navController: NavController, extra: String) {
    val route = navController.currentBackStackEntry?.destination?.route
    val depth = navController.currentBackStack.value.size
    RedactingLog.logInfo("ROUTE $tag route=$route depth=$depth" + if (extra.isEmpty()) "" else " $extra")
}

/*
 * Toggles a channel's favorite for its provider. A channel whose group is blocked by parental
 * controls is only ever removed; otherwise it is added when no favorite row exists and removed
 * when one does. Channels are then reloaded, and favorites too while the favorites category is
 * shown.
 */
package app.player

import android.app.Application
import app.db.ChannelEntity
import app.db.FavoriteEntity
import app.parental2.ParentalControls

suspend fun CatalogViewModel.syncChannel(channel: ChannelEntity) {
    val parentalControls = ParentalControls.getInstance(getApplication<Application>())
    val channelId = channel.stableChannelKey
    val watchId = channel.providerKey
    val groupTitle = channel.groupTitle

    if (!groupTitle.isNullOrBlank() && parentalControls.isCategoryBlocked(groupTitle)) {
        favoriteDao.removeFavorite(watchId, channelId)
    } else {
        val count = favoriteDao.countFavorites(watchId, channelId)

        // Example: a count of 0 inserts the row, so a second call on the same channel sees 1 and
        // removes it.
        if (count <= 0) {
            val fav = FavoriteEntity(
                channel.providerKey,
                channel.stableChannelKey,
                channel.internalId,
                System.currentTimeMillis()
            )
            favoriteDao.insertFavorite(fav)
        } else {
            favoriteDao.removeFavorite(channel.providerKey, channel.stableChannelKey)
        }
    }

    loadChannels()
    if (state().selectedCategoryId == "__favorites__") {
        loadFavorites()
    }
}

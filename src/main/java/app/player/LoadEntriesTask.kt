package app.player

import android.content.Context
import app.db.EpgProgramEntity
import com.gartatix.player.data.GartatixDatabase

internal class LoadEntriesTask(
    private val context: Context,
    private val channels: ArrayList<GuideChannelRef>,
    private val categoryId: String,
    private val startTime: Long,
) {
    suspend operator fun invoke(): Map<String, List<EpgProgramEntity>> {
        val database = GartatixDatabase.getInstance(context)
        // Programmes from 30 minutes before the start time up to three hours after it
        return channels.associate { guideChannelRef ->
            val xmltvId = guideChannelRef.xmltvId!!
            // 1800000 ms is 30 minutes and 10800000 ms is 3 hours, a 3.5-hour window.
            val programmes = database.epgDao().programmesBetween(
                categoryId,
                xmltvId,
                startTime - 1800000L,
                startTime + 10800000L,
            ) as List<EpgProgramEntity>
            // Channels sharing a stableChannelKey keep only the last one's programmes.
            guideChannelRef.channel.stableChannelKey to programmes
        }
    }
}

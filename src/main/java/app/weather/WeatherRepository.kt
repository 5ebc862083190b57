package app.weather

import android.content.Context
import org.json.JSONObject

/** The header's weather: a stored snapshot (prefs gartatix_weather). */
class WeatherSnapshot(val text: String, val fetchedAt: Long)

/**
 * The code names no weather server, so refresh has no source to ask: the header shows the stored
 * snapshot or nothing.
 */
object WeatherRepository {
    fun load(context: Context): WeatherSnapshot? {
        val json = context.getSharedPreferences("gartatix_weather", Context.MODE_PRIVATE).getString("snapshot", null) ?: return null
        return runCatching { JSONObject(json).let { WeatherSnapshot(it.getString("text"), it.optLong("fetchedAt")) } }.getOrNull()
    }

    suspend fun refresh(context: Context): WeatherSnapshot? = load(context)
}

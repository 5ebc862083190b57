/*
 * Shows a header row 12 dp apart: the current time, the date when showDate is set, and the stored
 * weather text. The clock ticker is handed the now and status states, and the weather loader the
 * weather state. The row recomposes from whatever those states hold.
 */
package widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.ui2.loadWeather
import app.ui2.runClockTicker
import app.weather.WeatherSnapshot
import java.text.DateFormat
import java.util.Date

/** The header's clock (ticked by runClockTicker) and the stored weather (loadWeather). */
object Headers {
    /** [showDate] (the callers' flag; a guess) adds the date after the time. */
    @JvmStatic
    @Composable
    fun DateTimeHeader(modifier: Modifier, showDate: Boolean) {
        val context = LocalContext.current
        val now = remember { mutableStateOf(Date()) }
        val status = remember { mutableStateOf<Any?>(null) }
        val weather = remember { mutableStateOf<WeatherSnapshot?>(null) }
        LaunchedEffect(Unit) { runClockTicker(context, now, status) }
        LaunchedEffect(Unit) { loadWeather(context, weather) }
        Row(modifier, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // Time and date format the same Date with the device locale's SHORT and MEDIUM styles,
            // so both change together whenever now changes.
            Text(DateFormat.getTimeInstance(DateFormat.SHORT).format(now.value))
            if (showDate) Text(DateFormat.getDateInstance(DateFormat.MEDIUM).format(now.value))
            // No weather Text appears while weather is still null.
            weather.value?.let { Text(it.text) }
        }
    }
}

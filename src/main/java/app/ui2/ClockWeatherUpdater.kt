package app.ui2

import android.content.Context
import androidx.compose.runtime.MutableState
import app.util.DeviceStatus
import app.weather.WeatherRepository
import app.weather.WeatherSnapshot
import java.util.Date
import kotlinx.coroutines.delay

/** Updates [now] and [status] every 15 seconds until cancelled. */
suspend fun runClockTicker(context: Context, now: MutableState<Date>, status: MutableState<Any?>) {
    while (true) {
        now.value = Date()
        status.value = DeviceStatus.read(context)
        // The clock can lag real time by up to 15 seconds; the loop ends only when cancelled
        // during this delay.
        delay(15000L)
    }
}

/** Shows the stored weather first, then refreshes it. */
suspend fun loadWeather(context: Context, weather: MutableState<WeatherSnapshot?>) {
    weather.value = WeatherRepository.load(context)
    WeatherRepository.refresh(context)
    weather.value = WeatherRepository.load(context)
}

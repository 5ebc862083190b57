/*
 * Checks loadWeather against the gartatix_weather preferences. With no "snapshot" entry the state
 * stays null. Once a JSON snapshot is committed, a second load fills the state with that
 * snapshot's text and fetchedAt.
 */
package app.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import app.ui2.ClockWeatherUpdaterKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The header's weather: the stored snapshot, or nothing (no weather server is named in the code). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ClockWeatherTest {
    @Test
    public void headerShowsTheStoredSnapshotOrNothing() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        // The state starts as null, so the first load can show that it leaves null in place. Under
        // the structural policy, writing an equal value counts as no change.
        MutableState<WeatherSnapshot> weather = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        // Java calls the suspend function by passing runBlocking's continuation as its last
        // argument, and runBlocking returns only after the load completes.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> ClockWeatherUpdaterKt.loadWeather(ctx, weather, c));
        assertNull(weather.getValue());
        // commit() writes synchronously, so the second load sees the entry; mode 0 is
        // MODE_PRIVATE.
        ctx.getSharedPreferences("gartatix_weather", 0).edit().putString("snapshot", "{\"text\":\"12° Rain\",\"fetchedAt\":5}").commit();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> ClockWeatherUpdaterKt.loadWeather(ctx, weather, c));
        assertEquals("12° Rain", weather.getValue().getText());
        assertEquals(5L, weather.getValue().getFetchedAt());
    }
}

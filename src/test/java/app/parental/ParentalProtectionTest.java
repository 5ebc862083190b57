/*
 * Runs ParentalEnableTask, kind 0, on freshly built ParentalControls and checks what enabling
 * changes. Protection is on, the enabled value is true, the shown set gains only the adult
 * category in lowercase, the success string is set and the error is cleared. setUp nulls the
 * private static instance field by reflection so getInstance builds new controls for each test.
 */
package app.parental;

import static org.junit.Assert.*;

import android.content.Context;
import app.parental2.ParentalControls;
import com.gartatix.player.R;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Set;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The parental settings screen's "enable protection" confirm (ParentalEnableTask kind 0, run after the PIN dialog). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ParentalProtectionTest {
    Context context;
    ParentalControls controls;

    @Before
    public void setUp() throws Exception {
        Field f = ParentalControls.class.getDeclaredField("instance");
        f.setAccessible(true);
        f.set(null, null);
        context = RuntimeEnvironment.getApplication();
        controls = ParentalControls.Companion.getInstance(context);
    }

    @Test
    public void enablingProtectsTheKnownCategoriesAndReports() {
        // error starts as "old", so the null check proves it was cleared.
        v0.e1_2<Object> enabled = v0.p_2.y(false), shown = v0.p_2.y(null), status = v0.p_2.y(null), error = v0.p_2.y("old");
        new ParentalEnableTask(controls, Arrays.asList("Adult Movies", "Kids"), context.getResources(), enabled, shown, status, error).c();
        assertTrue(controls.isEnabled());
        assertEquals(Boolean.TRUE, enabled.getValue());
        // Names are stored lowercase: "Adult Movies" is listed as "adult movies".
        assertTrue(((Set<?>) shown.getValue()).contains("adult movies"));
        assertFalse("only adult categories are protected by enabling", ((Set<?>) shown.getValue()).contains("kids"));
        assertEquals(context.getString(R.string.parental_extra_enabled_ok), status.getValue());
        assertNull(error.getValue());
    }
}

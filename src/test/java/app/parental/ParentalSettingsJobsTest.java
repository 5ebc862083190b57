/*
 * Drives the parental settings jobs one object at a time with ParentalControls rebuilt for each
 * test: PIN entry through one keypad handler per digit, the disable action, and category toggles.
 * Each job gets the shared values it updates. The asserts read those values back with getValue,
 * alongside the controls' own state and preferences.
 */
package app.parental;

import static org.junit.Assert.*;

import android.content.Context;
import app.parental2.ParentalControls;
import com.gartatix.player.R;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Set;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The parental settings screen's jobs through the classes ui.GartatixHelpers builds: the PIN pad, disable, category toggles. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ParentalSettingsJobsTest {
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

    boolean verify(String pin) throws Exception {
        // Blocks on the suspend verifyPin so a test can assert on its Boolean result.
        return (Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> controls.verifyPin(pin, cont));
    }

    /** The pad's keys as ParentalSettingsScreen wires them: PinKeypadHandler kind 1, completing into PinSetupContinuation kind 0. */
    @Test
    public void setPinThroughThePadTwoStepsNo0000MismatchResets() throws Exception {
        v0.e1_2<Object> entered = v0.p_2.y(""), step = v0.p_2.y(0), first = v0.p_2.y(""), error = v0.p_2.y(null);
        v0.e1_2<Object> configured = v0.p_2.y(false), enabled = v0.p_2.y(false), shown = v0.p_2.y(null), status = v0.p_2.y(null), dialog = v0.p_2.y(EnableExtra.INSTANCE);
        PinSetupContinuation save = new PinSetupContinuation(controls, EnableExtra.INSTANCE, Arrays.asList("Adult"), context.getResources(),
                configured, enabled, shown, status, dialog);
        java.util.function.Consumer<String> type = pin -> {
            // A new handler is made for each key, all sharing the same entered, step, first and
            // error values, so digits accumulate across handlers just as separate key presses
            // would.
            for (char c : pin.toCharArray()) new PinKeypadHandler(String.valueOf(c), save, entered, step, first, error, 1).c();
        };
        type.accept("0000");
        assertEquals(R.string.parental_pin_no_0000, error.getValue());
        // 0000 is refused at the first step, which stays at 0.
        assertEquals(0, step.getValue());
        type.accept("4821");
        assertEquals(1, step.getValue());
        type.accept("4822");
        assertEquals(R.string.parental_pin_mismatch, error.getValue());
        // A second PIN that differs from the first resets to step 0 and stores nothing.
        assertEquals(0, step.getValue());
        assertNull(controls.prefs.getString("pin_hash", null));
        type.accept("4821");
        // The same PIN entered twice completes both steps; the asserts then find a salt stored,
        // setup marked configured and protection on.
        type.accept("4821");
        assertEquals(24, controls.prefs.getString("pin_salt", null).length()); // 16 bytes, Base64
        assertEquals(Boolean.TRUE, configured.getValue());
        assertTrue(controls.isEnabled());
        assertEquals(context.getString(R.string.parental_extra_enabled_ok), status.getValue());
        assertTrue(verify("4821"));
        // Once a PIN is saved, the default 0000 no longer verifies.
        assertFalse(verify("0000"));
    }

    @Test
    public void disablingProtectionKeepsAdultCategoriesLocked() {
        controls.setEnabled(true);
        v0.e1_2<Object> enabled = v0.p_2.y(true), status = v0.p_2.y(null), dialog = v0.p_2.y(parental.DisableProtection.INSTANCE);
        new ActionTask(controls, context.getResources(), enabled, status, dialog, 0).c();
        assertFalse(controls.isEnabled());
        assertEquals(Boolean.FALSE, enabled.getValue());
        assertEquals(context.getString(R.string.parental_extra_disabled_ok), status.getValue());
        assertNull(dialog.getValue());
        // Adult names stay blocked even with protection off.
        assertTrue(controls.isCategoryBlocked("XXX Adults"));
    }

    @Test
    public void togglingACategoryLocksAndUnlocksIt() {
        controls.setEnabled(true);
        v0.e1_2<Object> shown = v0.p_2.y(null), dialog = v0.p_2.y(new VerifyToggle("Sports", true));
        // The task is given the dialog's current VerifyToggle, which here locks Sports.
        new PinEventTask(controls, dialog.getValue(), shown, dialog, 0).c();
        assertTrue(controls.isCategoryBlocked("Sports"));
        // Category names are kept lowercase in the shown set.
        assertTrue(((Set<?>) shown.getValue()).contains("sports"));
        assertNull(dialog.getValue());
        controls.unlockCategoryTemporarily("Sports");
        new PinEventTask(controls, new VerifyToggle("Sports", false), shown, dialog, 0).c();
        assertFalse(controls.isCategoryBlocked("Sports"));
        // Unlocking the category also drops its temporary unlock, keyed "cat:" plus the lowercase
        // name.
        assertFalse(controls.temporaryUnlocks.containsKey("cat:sports"));
    }
}

/*
 * Checks ParentalControls directly: the PIN check, the failure lockout ladder, and category locks
 * with their temporary unlocks. setUp resets the private static singleton by reflection and opens
 * the parental preferences file. The tests seed and read back its fail_count, fail_until, pin_salt
 * and pin_hash keys. verify blocks on the suspend verifyPin.
 */
package app.parental2;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.SharedPreferences;
import java.lang.reflect.Field;
import java.util.Arrays;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** PIN rules and category locks through ParentalControls, as the settings screen and the catalogue call it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ParentalJobsTest {
    ParentalControls controls;
    SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        Field f = ParentalControls.class.getDeclaredField("instance");
        f.setAccessible(true);
        f.set(null, null);
        Context context = RuntimeEnvironment.getApplication();
        controls = ParentalControls.Companion.getInstance(context);
        prefs = context.getSharedPreferences("gartatix_parental_v1", Context.MODE_PRIVATE);
    }

    boolean verify(String pin) throws Exception {
        return (Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> controls.verifyPin(pin, cont));
    }

    long lockoutAfterFailures(int failures) throws Exception {
        for (int i = 0; i < failures; i++) {
            // fail_until is zeroed before each wrong PIN so the attempt is counted rather than
            // refused by a running lockout. fail_count is left alone, so failures add up across
            // calls.
            prefs.edit().putLong("fail_until", 0L).commit();
            assertFalse(verify("1234"));
        }
        // Returns the milliseconds of lockout left after the last failure, which is zero or less
        // when none was set.
        return prefs.getLong("fail_until", 0L) - System.currentTimeMillis();
    }

    @Test
    public void defaultPinIs0000WhileNoneIsSet() throws Exception {
        assertTrue(verify("0000"));
        assertFalse(verify("1234"));
        assertFalse(verify("00a0"));
        // Only one failure is counted. The later tests count each wrong "1234", so the non-digit
        // "00a0" is refused without counting.
        assertEquals(1, prefs.getInt("fail_count", 0));
    }

    @Test
    public void storedPinIsCheckedByPbkdf2AndReplaces0000() throws Exception {
        byte[] salt = new byte[16];
        new java.security.SecureRandom().nextBytes(salt);
        // Base64 flag 2 is NO_WRAP, so salt and hash are stored as single-line strings.
        prefs.edit().putString("pin_salt", android.util.Base64.encodeToString(salt, 2))
                .putString("pin_hash", android.util.Base64.encodeToString(ParentalControls.deriveKey("4821", salt), 2)).commit();
        assertTrue(verify("4821"));
        assertFalse(verify("0000"));
        assertFalse(verify("4822"));
        assertEquals(2, prefs.getInt("fail_count", 0));
    }

    @Test
    public void lockoutLadderAfter3_5_8Failures() throws Exception {
        long l2 = lockoutAfterFailures(2);
        assertTrue(l2 <= 0);
        // Failures run on from the last call: 2 + 1 = 3 gives about 15 s, 5 gives 60 s and 8 gives
        // 300 s.
        long l3 = lockoutAfterFailures(1);
        assertTrue(l3 > 14_000 && l3 <= 15_000);
        assertFalse("right PIN refused while locked", verify("0000"));
        // The PIN was refused while locked and not counted, so fail_count is still 3.
        assertEquals(3, prefs.getInt("fail_count", 0));
        long l5 = lockoutAfterFailures(2);
        assertTrue(l5 > 59_000 && l5 <= 60_000);
        long l8 = lockoutAfterFailures(3);
        assertTrue(l8 > 299_000 && l8 <= 300_000);
        prefs.edit().putLong("fail_until", 0L).commit();
        assertTrue(verify("0000"));
        // A correct PIN resets fail_count to 0; the -1 default shows the key was written, not just
        // missing.
        assertEquals(0, prefs.getInt("fail_count", -1));
    }

    @Test
    public void adultCategoriesStayLockedEvenWithControlsOff() {
        assertFalse(controls.isEnabled());
        assertTrue(controls.isCategoryBlocked("XXX Adults"));
        assertFalse(controls.isCategoryBlocked("Sports"));
    }

    @Test
    public void protectionAndTheFourHourSingleCategoryUnlock() {
        controls.setEnabled(true);
        controls.protectCategories(Arrays.asList("Adult Movies"));
        assertTrue(controls.getProtectedCategories().contains("adult movies"));
        assertTrue(controls.isCategoryBlocked("Adult Movies"));
        controls.unlockCategoryTemporarily("Adult Movies");
        assertFalse(controls.isCategoryBlocked("adult movies"));
        // Unlocks are keyed "cat:" plus the lowercase name and hold an expiry time in
        // milliseconds.
        long expiry = controls.temporaryUnlocks.get("cat:adult movies");
        long left = expiry - System.currentTimeMillis();
        // The expiry is four hours out, with 5 s of slack for the time between the unlock and this
        // check.
        assertTrue(left > 4 * 3600_000L - 5_000 && left <= 4 * 3600_000L);
        controls.unlockCategoryTemporarily("XXX");
        // Unlocking another category replaces the earlier unlock.
        assertTrue("only one category unlocked at a time", controls.isCategoryBlocked("Adult Movies"));
        controls.clearTemporaryUnlocks();
        assertTrue("reset when the app goes to the background", controls.isCategoryBlocked("XXX"));
        controls.unlockCategoryTemporarily("XXX");
        controls.setEnabled(false);
        // Disabling protection clears every temporary unlock.
        assertTrue(controls.temporaryUnlocks.isEmpty());
        assertTrue(controls.isCategoryBlocked("XXX"));
    }
}

/*
 * Drives the application class's start, memory and lifecycle hooks under Robolectric, mostly
 * through reflection by name. The first test reads the identity that Robolectric's own start of
 * the manifest application stored in the gartatix_device_identity preferences. startAgain then
 * builds a second instance over the same base context, so both starts share those preferences and
 * a test can edit them between starts. The last two tests check image-cache trimming at two
 * levels, and the lifecycle observer's effect on live sessions and a temporary parental unlock.
 */
package com.gartatix.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import coil.memory.MemoryCache;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * The program's start: GartatixApp.onCreate as Robolectric runs it (the manifest's application).
 * GartatixApp is named by string, as the manifest names it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Application.attach is hidden from apps, so it is called reflectively; it has to run before
     * onCreate, which would otherwise call through a context wrapper that has no base.
     */
    static Application startAgain(Context base) throws Exception {
        Application app = (Application) Class.forName("com.gartatix.player.GartatixApp").getConstructor().newInstance();
        ReflectionHelpers.callInstanceMethod(Application.class, app, "attach", ReflectionHelpers.ClassParameter.from(Context.class, base));
        app.onCreate();
        return app;
    }

    /**
     * Reads the deviceId field of whatever getDeviceIdentity returns, with both looked up by name.
     */
    static String deviceId(Application app) {
        Object identity = ReflectionHelpers.callInstanceMethod(app, "getDeviceIdentity");
        return ReflectionHelpers.getField(identity, "deviceId");
    }

    @Test
    public void startDerivesIdentityAndSecondStartRestoresIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = app.getSharedPreferences("gartatix_device_identity", 0);
        String deviceId = prefs.getString("device_id", null);
        String key = prefs.getString("pairing_key", null);
        // Six colon-separated pairs of upper-case hex digits, e.g. 0A:1B:2C:3D:4E:5F.
        assertTrue(deviceId, deviceId.matches("^[0-9A-F]{2}(:[0-9A-F]{2}){5}$"));
        // Two groups of four, drawn from the digits and from the letters other than I, L, O and U,
        // e.g. 7K2M-9XQ4.
        assertTrue(key, key.matches("^[0-9A-HJKMNP-TV-Z]{4}-[0-9A-HJKMNP-TV-Z]{4}$"));
        assertEquals(64, prefs.getString("stable_fingerprint", "").length());
        assertEquals(deviceId, deviceId(app));

        // Removing only the fingerprint shows that a restart rewrites it while keeping the stored
        // device ID and pairing key.
        prefs.edit().remove("stable_fingerprint").commit();
        Application second = startAgain(app.getBaseContext());
        assertEquals(deviceId, deviceId(second));
        assertEquals(key, prefs.getString("pairing_key", null));
        assertEquals(64, prefs.getString("stable_fingerprint", "").length());
    }

    @Test
    public void aBadStoredKeyGivesANewIdentity() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = app.getSharedPreferences("gartatix_device_identity", 0);
        prefs.edit().putString("pairing_key", "IIII-OOOO").commit();
        startAgain(app.getBaseContext());
        assertFalse("IIII-OOOO".equals(prefs.getString("pairing_key", null)));
    }

    @Test
    public void trimMemoryClearsImageMemory() {
        Application app = RuntimeEnvironment.getApplication();
        MemoryCache cache = coil.Coil.imageLoader(app).getMemoryCache();
        MemoryCache.Key k = new MemoryCache.Key("poster", java.util.Collections.emptyMap());
        cache.set(k, new MemoryCache.Value(android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888), java.util.Collections.emptyMap()));
        // Level 5 is TRIM_MEMORY_RUNNING_MODERATE and is expected to leave the 4x4 bitmap cached;
        // level 10, TRIM_MEMORY_RUNNING_LOW, is expected to drop it.
        app.onTrimMemory(5);
        assertNotNull(cache.get(k));
        app.onTrimMemory(10);
        assertNull(cache.get(k));
    }

    @Test
    public void backgroundStopsLiveSessionsAndEndsParentalUnlocks() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // ParentalControls is reached through its Kotlin Companion field, and the category is
        // protected before its temporary unlock.
        Object pc = ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getStaticField(Class.forName("app.parental2.ParentalControls"), "Companion"),
                "getInstance", ReflectionHelpers.ClassParameter.from(Context.class, app));
        ReflectionHelpers.callInstanceMethod(pc, "protectCategories", ReflectionHelpers.ClassParameter.from(Iterable.class, java.util.List.of("Adults")));
        ReflectionHelpers.callInstanceMethod(pc, "unlockCategoryTemporarily", ReflectionHelpers.ClassParameter.from(String.class, "Adults"));
        Object observer = Class.forName("app.maintenance.AppLifecycleObserver").getConstructors()[0].newInstance(app);
        // The observer's k receives the process lifecycle owner wrapped by v_2.of, and after that
        // call the test expects live sessions to be enabled.
        ReflectionHelpers.callInstanceMethod(observer, "k", ReflectionHelpers.ClassParameter.from(androidx.lifecycle.v_2.class,
                androidx.lifecycle.v_2.of(androidx.lifecycle.ProcessLifecycleOwner.get())));
        Class<?> sessions = Class.forName("playback.LiveSessionManager");
        assertTrue((Boolean) ReflectionHelpers.getStaticField(sessions, "enabled"));
        // After l is called with null, the test expects sessions to be disabled and the Adults
        // unlock to be gone.
        ReflectionHelpers.callInstanceMethod(observer, "l", ReflectionHelpers.ClassParameter.from(androidx.lifecycle.v_2.class, null));
        assertFalse((Boolean) ReflectionHelpers.getStaticField(sessions, "enabled"));
        assertFalse((Boolean) ReflectionHelpers.callInstanceMethod(pc, "isTemporarilyUnlocked", ReflectionHelpers.ClassParameter.from(String.class, "Adults")));
    }
}

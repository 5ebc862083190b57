package com.gartatix.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import androidx.lifecycle.ProcessLifecycleOwner;
import app.identity.DeviceIdentity;
import app.maintenance.AppLifecycleObserver;
import app.parental2.ParentalControls;
import coil.memory.MemoryCache;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import playback.LiveSessionManager;

/** The program's start: GartatixApp.onCreate as Robolectric runs it (the manifest's application). */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    static GartatixApp startAgain(Context base) {
        GartatixApp app = new GartatixApp();
        ReflectionHelpers.callInstanceMethod(Application.class, app, "attach", ReflectionHelpers.ClassParameter.from(Context.class, base));
        app.onCreate();
        return app;
    }

    @Test
    public void startDerivesIdentityAndSecondStartRestoresIt() {
        GartatixApp app = (GartatixApp) RuntimeEnvironment.getApplication();
        DeviceIdentity id = app.getDeviceIdentity();
        SharedPreferences prefs = app.getSharedPreferences("gartatix_device_identity", 0);
        String deviceId = prefs.getString("device_id", null);
        String key = prefs.getString("pairing_key", null);
        assertTrue(deviceId, deviceId.matches("^[0-9A-F]{2}(:[0-9A-F]{2}){5}$"));
        assertTrue(key, key.matches("^[0-9A-HJKMNP-TV-Z]{4}-[0-9A-HJKMNP-TV-Z]{4}$"));
        assertEquals(64, prefs.getString("stable_fingerprint", "").length());
        assertEquals(deviceId, id.deviceId);

        prefs.edit().remove("stable_fingerprint").commit();
        GartatixApp second = startAgain(app.getBaseContext());
        assertEquals(deviceId, second.getDeviceIdentity().deviceId);
        assertEquals(key, prefs.getString("pairing_key", null));
        assertEquals(64, prefs.getString("stable_fingerprint", "").length());
    }

    @Test
    public void aBadStoredKeyGivesANewIdentity() {
        GartatixApp app = (GartatixApp) RuntimeEnvironment.getApplication();
        SharedPreferences prefs = app.getSharedPreferences("gartatix_device_identity", 0);
        prefs.edit().putString("pairing_key", "IIII-OOOO").commit();
        startAgain(app.getBaseContext());
        assertFalse("IIII-OOOO".equals(prefs.getString("pairing_key", null)));
    }

    @Test
    public void trimMemoryClearsImageMemory() {
        GartatixApp app = (GartatixApp) RuntimeEnvironment.getApplication();
        MemoryCache cache = coil.Coil.imageLoader(app).getMemoryCache();
        MemoryCache.Key k = new MemoryCache.Key("poster");
        cache.set(k, new MemoryCache.Value(android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888), java.util.Collections.emptyMap()));
        app.onTrimMemory(5);
        assertTrue(cache.get(k) != null);
        app.onTrimMemory(10);
        assertNull(cache.get(k));
    }

    @Test
    public void backgroundStopsLiveSessionsAndEndsParentalUnlocks() {
        GartatixApp app = (GartatixApp) RuntimeEnvironment.getApplication();
        ParentalControls pc = ParentalControls.Companion.getInstance(app);
        pc.protectCategories(java.util.Collections.singletonList("Adults"));
        pc.unlockCategoryTemporarily("Adults");
        assertTrue(pc.isTemporarilyUnlocked("Adults"));
        AppLifecycleObserver observer = new AppLifecycleObserver(app);
        observer.k(androidx.lifecycle.v_2.of(ProcessLifecycleOwner.get()));
        assertTrue(LiveSessionManager.enabled);
        observer.l(null);
        assertFalse(LiveSessionManager.enabled);
        assertFalse(pc.isTemporarilyUnlocked("Adults"));
    }
}

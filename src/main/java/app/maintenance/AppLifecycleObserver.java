/*
 * Switches the static LiveSessionManager.enabled flag from two callbacks. k sets the flag to true.
 * l sets it to false and then asks ParentalControls, obtained for the stored app, to clear its
 * temporary unlocks.
 */
package app.maintenance;

import androidx.lifecycle.f_2;
import androidx.lifecycle.v_2;

import app.parental2.ParentalControls;
import com.gartatix.player.GartatixApp;
import playback.LiveSessionManager;
import kotlin.jvm.internal.Intrinsics;

public final class AppLifecycleObserver implements f_2 {
    public final GartatixApp app;

    public AppLifecycleObserver(GartatixApp gartatixApp) {
        this.app = gartatixApp;
    }

    @Override
    public final void k(v_2 owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        LiveSessionManager liveSessionManager = LiveSessionManager.INSTANCE;
        LiveSessionManager.enabled = true;
    }

    @Override
    public final void l(v_2 owner) {
        LiveSessionManager.enabled = false;
        ParentalControls.Companion.getInstance(this.app).clearTemporaryUnlocks();
    }
}

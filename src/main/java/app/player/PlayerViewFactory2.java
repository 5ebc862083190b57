/*
 * Creates and updates the embedded PlayerView for a Media3 playback session. Variant 0 builds a
 * view from a Context, tags it EMBEDDED, logs it and attaches the session unless the view mode is
 * FULLSCREEN. Variant 1 reapplies the resize mode to a given view and reattaches when needed. Both
 * set attached to true each time they attach.
 */
package app.player;

import android.content.Context;
import android.os.Handler;

import androidx.media3.ui.PlayerView;

import playback.Media3PlaybackSession;
import playback.PlaybackLog;
import playback.SurfaceEventLog;
import playback.ViewMode;
import playback.ViewModeStore;


public final class PlayerViewFactory2 implements xa.c_2 {

    public final int variant;
    public final int resizeMode;
    public final Long playId;
    public final Media3PlaybackSession session;
    public final v0.v0_2 attached;

    /**
     * The two constructors differ only in parameter order, and that order fixes the variant: this
     * one creates views, while the one taking the session second updates them.
     */
    public PlayerViewFactory2(int i, Long l, Media3PlaybackSession media3PlaybackSession, v0.v0_2 x) {
        this.variant = 0;
        this.resizeMode = i;
        this.playId = l;
        this.session = media3PlaybackSession;
        this.attached = x;
    }

    @Override
    public final Object a(Object obj) {
        switch (this.variant) {
            case 0:
                Context ctx = (Context) obj;
                ya.j_2.e("ctx", ctx);
                PlayerView p = ka.c_2.p(ctx, this.resizeMode, true);
                p.setTag("EMBEDDED");
                // Color 0 is a fully transparent ARGB value.
                p.setShutterBackgroundColor(0);
                Handler handler = PlaybackLog.handler;
                PlaybackLog.event("T4_EMBEDDED_TEXTURE_AVAILABLE", "view=" + System.identityHashCode(p) + " playHash=" + PlaybackLog.hash(this.playId));
                ViewModeStore store = ViewModeStore.INSTANCE;
                // Only attach here when the fullscreen view does not own the player
                if (ViewModeStore.mode.getValue() != ViewMode.FULLSCREEN) {
                    this.session.attach(p);
                    // In fullscreen mode the view is returned without attaching, and attached
                    // keeps whatever value it had.
                    this.attached.setValue(Boolean.TRUE);
                    SurfaceEventLog.logSurfaceEvent("EMBEDDED_ATTACH", "EMBEDDED", "playId=" + this.playId);
                }
                return p;
            default:
                PlayerView view = (PlayerView) obj;
                ya.j_2.e("view", view);
                view.setResizeMode(this.resizeMode);
                x4.z_2 player = this.session.player;
                // A view that already holds the session's player and is the session's embeddedView
                // is left alone, so repeated update calls do not attach or log again.
                if (view.getPlayer() == null || view.getPlayer() != player || this.session.embeddedView != view) {
                    this.session.attach(view);
                    this.attached.setValue(Boolean.TRUE);
                    SurfaceEventLog.logSurfaceEvent("EMBEDDED_REATTACH", "EMBEDDED", "playId=" + this.playId);
                }
                return ka.r_2.a;
        }
    }

    public PlayerViewFactory2(int i, Media3PlaybackSession media3PlaybackSession, v0.v0_2 x, Long l) {
        this.variant = 1;
        this.resizeMode = i;
        this.session = media3PlaybackSession;
        this.attached = x;
        this.playId = l;
    }
}

/*
 * Callback that either builds the video surface or starts a side effect, chosen by switchId. With
 * 0 it creates a Media3 PlayerView for the given context, sets it up for display only, and hands
 * it to the playback session. With any other id the two fields hold a coroutine scope and an
 * EffectTarget; it launches an EffectLaunchTask and returns an EffectResult.
 */
package app.player;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.media3.ui.PlayerView;

import app.sync2.EffectLaunchTask;
import app.ui.runtime.EffectResult;
import app.ui.runtime.EffectTarget;
import gb.c0_2;
import gb.z_2;
import playback.Media3PlaybackSession;
import xa.c_2;
import ya.j_2;

public final class PlayerViewFactory implements c_2 {
    public final Object $zoomMode;
    public final Object $target;
    public final int switchId;

    public PlayerViewFactory(final int switchId, final Object $zoomMode, final Object $target) {
        this.switchId = switchId;
        this.$zoomMode = $zoomMode;
        this.$target = $target;
    }

    @Override
    public final Object a(Object o) {
        switch (this.switchId) {
            case 0: {
                String zoomMode = (String) this.$zoomMode;
                Media3PlaybackSession session = (Media3PlaybackSession) this.$target;
                Context context = (Context) o;
                PlayerView view = new PlayerView(context, null);
                int resizeMode = 0;
                // Controls and focus are turned off so the view shows no playback controls and
                // cannot take focus itself.
                view.setUseController(false);
                view.setFocusable(false);
                view.setFocusableInTouchMode(false);
                // block focus for all descendants
                view.setDescendantFocusability(393216);
                // -1 by -1 is MATCH_PARENT on both axes, so the view fills its FrameLayout parent.
                view.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                // 4 = zoom, 3 = stretch to fill, 0 = fit
                if (j_2.a(zoomMode, "ZOOM")) {
                    resizeMode = 4;
                } else if (j_2.a(zoomMode, "STRETCH")) {
                    resizeMode = 3;
                }
                view.setResizeMode(resizeMode);
                // The session gets the view only after its resize mode is set; for example,
                // "STRETCH" yields mode 3, and a value matching neither check keeps 0.
                session.attachPlayerView(view);
                return view;
            }
            default: {
                z_2 scope = (z_2) this.$zoomMode;
                EffectTarget target = (EffectTarget) this.$target;
                c0_2.v(scope, null, new EffectLaunchTask(target, null), 1);
                return new EffectResult(0);
            }
        }
    }
}

package app.sync;

import android.content.Context;
import app.db.EpisodeEntity;
import app.player.BackgroundTaskCoroutine;
import app.player.CatalogViewModel;

/**
 * R8's merged one-argument callback of the VOD player route (PlayerNavGraphContent builds kind 9 for the
 * series episode that the route loaded): it plays that episode (BackgroundTaskCoroutine kind 9, as PinEventTask
 * kind 5 does for the other one); the argument is not read.
 */
public final class SyncCallback implements xa.c_2 {
    public final Object first, second, third, fourth;
    public final int kind;

    public SyncCallback(Object first, Object second, Object third, Object fourth, int kind) {
        this.first = first; this.second = second; this.third = third; this.fourth = fourth; this.kind = kind;
    }

    @Override
    public final Object a(Object arg) {
        EpisodeEntity episode = (EpisodeEntity) first;
        gb.z_2 scope = (gb.z_2) second;
        gb.c0_2.v(scope, null, new BackgroundTaskCoroutine((Context) third, episode, (CatalogViewModel) fourth, null, 9), 3);
        return ka.r_2.a;
    }
}

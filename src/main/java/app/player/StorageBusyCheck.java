/*
 * Starts an EpgDownloadJob unless BusyGuard reports busy. busyState is cleared first. Then either
 * a busy message is shown, or confirmState is set and the job is handed to gb.c0_2.v with the
 * stored scope.
 */
package app.player;

import android.content.Context;
import android.content.res.Resources;
import app.catalog.reset.BusyGuard;
import app.focus.EpgDownloadJob;
import com.gartatix.player.R;

public final class StorageBusyCheck implements xa.a_2 {

    /**
     * Kind 0 passes job code 9 to EpgDownloadJob and any other value passes 10; nothing else
     * differs between the branches.
     */
    public final int kind;

    public final Resources resources;

    public final gb.z_2 scope;

    public final v0.v0_2 busyState;

    public final v0.v0_2 messageState;

    public final v0.v0_2 confirmState;

    public final Context context;

    public final v0.v0_2 progressState;

    public StorageBusyCheck(int i, Context context, Resources resources, gb.z_2 coroutineScope, v0.v0_2 mutableState, v0.v0_2 mutableState2, v0.v0_2 mutableState3, v0.v0_2 mutableState4) {
        this.kind = i;
        this.resources = resources;
        this.scope = coroutineScope;
        this.busyState = mutableState;
        this.messageState = mutableState2;
        this.confirmState = mutableState3;
        this.context = context;
        this.progressState = mutableState4;
    }

    @Override
    public final Object c() {
        kotlin.Unit unit = ka.r_2.a;
        int i = this.kind;
        v0.v0_2 mutableState = this.busyState;
        gb.z_2 coroutineScope = this.scope;
        switch (i) {
            case 0:
                // busyState is reset to null in both branches, before the busy check, so it is
                // cleared even when no job starts.
                mutableState.setValue(null);
                if (BusyGuard.isBusy()) {
                    // In the busy case confirmState keeps its current value and no job is created.
                    this.messageState.setValue(this.resources.getString(R.string.settings_storage_busy_playback));
                } else {
                    this.confirmState.setValue(Boolean.TRUE);
                    // confirmState is set to TRUE before the job is handed off, and the job
                    // receives the same progress, message and confirm states.
                    gb.c0_2.v(coroutineScope, null, new EpgDownloadJob(this.context, this.resources, this.progressState, this.messageState, this.confirmState, null, 9), 3);
                }
                return unit;
            default:
                mutableState.setValue(null);
                if (BusyGuard.isBusy()) {
                    this.messageState.setValue(this.resources.getString(R.string.settings_storage_busy_playback));
                } else {
                    this.confirmState.setValue(Boolean.TRUE);
                    gb.c0_2.v(coroutineScope, null, new EpgDownloadJob(this.context, this.resources, this.progressState, this.messageState, this.confirmState, null, 10), 3);
                }
                return unit;
        }
    }
}

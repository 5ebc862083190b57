/*
 * A SurfaceView that, on SDK level 34 only, marks a pending SurfaceSyncGroup ready once its
 * children have drawn, then empties the shared state that held it.
 */
package app.jobs;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.view.SurfaceView;
import android.window.SurfaceSyncGroup;

import v0.v0_2;

public final class SyncSurfaceView extends SurfaceView {
    public final v0_2 pendingSync;

    public SyncSurfaceView(Context context, v0_2 mutableState) {
        super(context);
        this.pendingSync = mutableState;
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        ya.j_2.e("canvas", canvas);
        super.dispatchDraw(canvas);
        if (Build.VERSION.SDK_INT == 34) {
            v0_2 mutableState = this.pendingSync;
            SurfaceSyncGroup surfaceSyncGroup = (SurfaceSyncGroup) mutableState.getValue();
            if (surfaceSyncGroup != null) {
                surfaceSyncGroup.markSyncReady();
            }
            // The state is cleared after every draw on level 34, so this method marks a given
            // group ready at most once.
            mutableState.setValue((Object) null);
        }
    }
}

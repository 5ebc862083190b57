/*
 * Lifecycle observer that launches a LoadItemCoroutine for the stored context, key and state in
 * scope on every ON_RESUME event. All other events are ignored, so each resume starts a new load.
 */
package app.player;

import android.content.Context;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ResumeObserver implements LifecycleEventObserver {
    public final gb.z_2 scope;
    public final Context context;
    public final String key;
    public final v0.v0_2 state;

    public ResumeObserver(gb.z_2 scope, Context context, String key, v0.v0_2 state) {
        this.scope = scope;
        this.context = context;
        this.key = key;
        this.state = state;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            LoadItemCoroutine loadItem = new LoadItemCoroutine(context, key, state, null, 0);
            // The launch goes through gb.c0_2.v, with null and 3 as the other arguments.
            gb.c0_2.v(scope, null, loadItem, 3);
        }
    }
}

package app.player;

import android.app.Activity;

/**
 * R8 lambda class over (view model, activity) (PlayerScreenContent builds kind 6; its body is in no file and is written
 * from the call site): leaving from the home stops what plays and closes the app's activities.
 */
public final class ActivityAction implements xa.a_2 {
    public final int kind;
    public final CatalogViewModel viewModel;
    public final Activity activity;

    public ActivityAction(int kind, CatalogViewModel viewModel, Activity activity) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.activity = activity;
    }

    @Override
    public Object c() {
        viewModel.closePlayer();
        if (activity != null) activity.finishAffinity();
        return ka.r_2.a;
    }
}

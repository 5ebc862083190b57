// The app's embedded Media3 player view, which R8 merged into the library holder ka.c_2 (as p); its body is in no file.
package app.player;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.media3.ui.PlayerView;

public final class PlayerViews {
    private PlayerViews() {}

    /** The app's embedded player view: no controller, never focusable, fills its parent, with the given resize mode. */
    public static PlayerView create(Context context, int resizeMode, boolean blockFocus) {
        PlayerView view = new PlayerView(context, null);
        view.setUseController(false);
        if (blockFocus) {
            view.setFocusable(false);
            view.setFocusableInTouchMode(false);
            view.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        }
        view.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        view.setResizeMode(resizeMode);
        return view;
    }
}

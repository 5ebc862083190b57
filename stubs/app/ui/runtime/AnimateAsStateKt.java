// Stand-in: animateDpAsState(target dp, spec, label, composer) under NavRailKt's invented name; drawn by AnimateAsStateKt.kt's railDpState.
package app.ui.runtime;

import androidx.compose.runtime.Composer;

public final class AnimateAsStateKt {
    public static app.compose.runtime.ObservableState animateDpAsState(float target, Object spec, String label, Composer composer) {
        return AnimateAsStateKt_.railDpState(target, spec, label, composer, 0);
    }
}

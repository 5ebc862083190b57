// Stand-in: remember { FocusRequester() } under NavRailKt's invented name: called when the slot is empty, makes and stores an r1.z_2
// (a colors.ColorScheme, the name the rail item's focus action casts it to).
package app.focus;

import androidx.compose.runtime.Composer;

public final class FocusRequesterFactory {
    public static r1.z_2 newRequester(Composer composer) {
        r1.z_2 requester = new colors.ColorScheme(); // the rail item's ActionRunner 2 casts it to that name
        composer.updateRememberedValue(requester);
        return requester;
    }
}

// Stand-in: remember { FocusRequester() } under NavRailKt's invented name: called when the slot is empty, makes and stores an r1.z_2.
package app.focus;

import androidx.compose.runtime.Composer;

public final class FocusRequesterFactory {
    public static r1.z_2 newRequester(Composer composer) {
        r1.z_2 requester = new r1.z_2();
        composer.updateRememberedValue(requester);
        return requester;
    }
}

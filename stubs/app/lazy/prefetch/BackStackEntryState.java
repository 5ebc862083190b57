// Stand-in: navigation's internal NavBackStackEntryState (a saved back stack entry) as a holder of its saved bundle.
package app.lazy.prefetch;

import android.os.Bundle;

public final class BackStackEntryState {
    public final Bundle state;

    public BackStackEntryState(Bundle state) {
        this.state = state;
    }
}

// Stand-in: navigation NavBackStackEntry under R8's name: wraps the real entry; M destination, S arguments, T SavedStateHandle.
package b7;

import android.os.Bundle;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.navigation.NavBackStackEntry;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class j_2 {
    public final NavBackStackEntry e;
    public final u_2 M;
    public final Args S = new Args();
    public final Lazy<SavedStateHandle> T;

    public j_2(NavBackStackEntry e) {
        this.e = e;
        this.M = new u_2(e.getDestination());
        this.T = LazyKt.lazy(e::getSavedStateHandle);
    }

    public final class Args {
        public Bundle a() { return e.getArguments(); }
    }

    @Override public boolean equals(Object o) { return o instanceof j_2 && ((j_2) o).e == e; }
    @Override public int hashCode() { return e.hashCode(); }
}

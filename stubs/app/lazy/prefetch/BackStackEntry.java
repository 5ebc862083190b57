// Stand-in: navigation NavBackStackEntry (readable alias; b7.j_2 and NavBackStackEntry are-a this): wraps the real entry; M destination, S arguments, T SavedStateHandle.
package app.lazy.prefetch;

import android.os.Bundle;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.navigation.NavBackStackEntry;
import kotlin.Lazy;
import kotlin.LazyKt;

public class BackStackEntry {
    public final NavBackStackEntry e;
    public final b7.u_2 M;
    public final Args S = new Args();
    public final Lazy<SavedStateHandle> T;
    public final String id;
    public final Destination destination;

    public BackStackEntry(NavBackStackEntry e) {
        this.e = e;
        this.M = new b7.u_2(e.getDestination());
        this.T = LazyKt.lazy(e::getSavedStateHandle);
        this.id = e.getId();
        this.destination = new Destination();
    }

    /** The destination as NavHost's visible-entries filter reads it: route is its navigator's name ("composable"). */
    public final class Destination {
        public final String route = e.getDestination().getNavigatorName();
    }

    public final class Args {
        public Bundle a() { return e.getArguments(); }
    }

    @Override public boolean equals(Object o) { return o instanceof BackStackEntry && ((BackStackEntry) o).e == e; }
    @Override public int hashCode() { return e.hashCode(); }
}

// Stand-in: navigation's FloatingWindow (a destination shown over the others, as a dialog) under an invented name.
package app.lazy.prefetch;

public interface DestinationHost extends androidx.navigation.FloatingWindow {
}

package playback;

import jb.h0_2;

/**
 * Process-wide holder of the current [ViewMode]. Fullscreen can always take ownership;
 * preview is granted unless fullscreen currently owns the surface.
 */
public final class ViewModeStore {
    public static final ViewModeStore instance = new ViewModeStore();

    /** Observable current ownership mode. */
    public static final h0_2 modeState = jb.h_2.b(ViewMode.NONE);

    /**
     * Request a mode. Returns false when preview is requested while fullscreen owns the
     * surface.
     */
    public final boolean requestMode(ViewMode requestedMode) {
        // The lock is this object while modeState is static. Updates are serialized only while
        // every caller goes through the shared instance.
        synchronized (this) {
            h0_2 state = modeState;
            ViewMode current = (ViewMode) state.getValue();
            switch (requestedMode) {
                case FULLSCREEN:
                    // FULLSCREEN and NONE are granted unconditionally and override whatever mode
                    // is current.
                    state.l(null, ViewMode.FULLSCREEN);
                    return true;
                case PREVIEW:
                    if (current == ViewMode.FULLSCREEN) return false;
                    state.l(null, ViewMode.PREVIEW);
                    return true;
                case NONE:
                default:
                    state.l(null, ViewMode.NONE);
                    return true;
            }
        }
    }

    /** Releases ownership only if the given mode still holds it. */
    public final void releaseMode(ViewMode previouslyHeldMode) {
        synchronized (this) {
            h0_2 state = modeState;
            // A stale release, such as from preview after fullscreen has taken over, leaves the
            // current mode untouched.
            if (state.getValue() == previouslyHeldMode) state.l(null, ViewMode.NONE);
        }
    }

    /** Leaves fullscreen by handing ownership back to PREVIEW. */
    public final void exitFullscreen() {
        synchronized (this) {
            h0_2 state = modeState;
            // This does nothing unless fullscreen currently owns the surface.
            if (state.getValue() == ViewMode.FULLSCREEN) state.l(null, ViewMode.PREVIEW);
        }
    }

    /** The names PlayerViewFactory2 reads. */
    public static final ViewModeStore INSTANCE = instance;
    public static final h0_2 mode = modeState;
}

/*
 * Leaves the player by calling PlayerScreenKt.exitPlayer with the eleven values captured at
 * construction, run when something calls c(). The two constructors take the same values in
 * different orders, and the order chosen fixes variant. With variant 0, c() first clears the
 * playback counter, the primary flag and the index before exiting, and it passes the two state
 * holders to exitPlayer in swapped positions.
 */
package app.player;

import app.catalog2.LibrarySyncer;
import app.catalog2.MediaKind;
import app.state.PlaybackCounter;
import playback.Media3PlaybackSession;
import playback.PlaybackRequest;

public final class CatalogLoadAction implements xa.a_2 {
    // 0 resets the playback state before calling exitPlayer, 1 calls it directly.
    public final int variant;
    public final PlaybackRequest request;
    public final Media3PlaybackSession session;
    public final gb.z_2 scope;
    public final xa.a_2 callback;
    public final v0.v0_2 primaryState;
    public final v0.v0_2 secondaryState;
    public final v0.b1_2 indexState;
    public final v0.c1_2 valueState;
    public final LibrarySyncer librarySyncer;
    public final MediaKind mediaKind;
    public final String label;

    /**
     * Starts with request and session. It fixes variant at 1, so c() only calls exitPlayer.
     */
    public CatalogLoadAction(PlaybackRequest request, Media3PlaybackSession session, gb.z_2 scope, xa.a_2 callback, v0.v0_2 primaryState, v0.v0_2 secondaryState, v0.b1_2 indexState, v0.c1_2 valueState, LibrarySyncer librarySyncer, MediaKind mediaKind, String label) {
        this.variant = 1;
        this.request = request;
        this.session = session;
        this.scope = scope;
        this.callback = callback;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.indexState = indexState;
        this.valueState = valueState;
        this.librarySyncer = librarySyncer;
        this.mediaKind = mediaKind;
        this.label = label;
    }

    /**
     * Starts with primaryState and indexState. It fixes variant at 0, so c() resets state before
     * exiting.
     */
    public CatalogLoadAction(v0.v0_2 primaryState, v0.b1_2 indexState, PlaybackRequest request, Media3PlaybackSession session, gb.z_2 scope, xa.a_2 callback, v0.v0_2 secondaryState, v0.c1_2 valueState, LibrarySyncer librarySyncer, MediaKind mediaKind, String label) {
        this.variant = 0;
        this.primaryState = primaryState;
        this.indexState = indexState;
        this.request = request;
        this.session = session;
        this.scope = scope;
        this.callback = callback;
        this.secondaryState = secondaryState;
        this.valueState = valueState;
        this.librarySyncer = librarySyncer;
        this.mediaKind = mediaKind;
        this.label = label;
    }

    @Override
    public final Object c() {
        // Any variant other than 0 takes the default branch. Only the two constructors set the
        // field, and they only ever store 0 or 1.
        switch (this.variant) {
            case 0: {
                // The three resets come first, so exitPlayer receives primaryState already false
                // and indexState already -1 through its own arguments.
                PlaybackCounter.value = 0;
                this.primaryState.setValue(Boolean.FALSE);
                PlayerScreenKt.setIndexState(this.indexState, -1);
                // In this branch secondaryState is passed fifth and primaryState sixth, the
                // reverse of the default branch, so exitPlayer's fifth and sixth parameters see
                // different holders depending on the variant.
                PlayerScreenKt.exitPlayer(this.request, this.session, this.scope, this.callback, this.secondaryState, this.primaryState, this.indexState, this.valueState, this.librarySyncer, this.mediaKind, this.label);
                break;
            }
            default:
                PlayerScreenKt.exitPlayer(this.request, this.session, this.scope, this.callback, this.primaryState, this.secondaryState, this.indexState, this.valueState, this.librarySyncer, this.mediaKind, this.label);
                break;
        }
        // Both branches end here and return the same ka.r_2.a value, whichever path ran.
        return ka.r_2.a;
    }
}

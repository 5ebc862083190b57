// Stand-in: Media3 Player.Listener with the R8 callback names; each real callback hands the value on (Tracks and PlaybackException as q4 stand-ins).
package q4;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;

public interface n0_2 extends Player.Listener {
    default void E(b1_2 tracks) {}

    default void c(j0_2 error) {}

    default void m() {}

    default void y(int state) {}

    default void D(int width, int height) {}

    @Override default void onTracksChanged(Tracks tracks) { E(new b1_2(tracks)); }

    @Override default void onPlayerError(PlaybackException error) { c(j0_2.of(error)); }

    @Override default void onRenderedFirstFrame() { m(); }

    @Override default void onPlaybackStateChanged(int state) { y(state); }

    @Override default void onSurfaceSizeChanged(int width, int height) { D(width, height); }
}

// Stand-in: Media3 ExoPlayerImpl under its R8 name: a ForwardingPlayer around the real ExoPlayer built from x4.k_2, with the R8
// method names (g0 verifyApplicationThread: the real player checks its thread in each call). m and s are the listener sets
// (add/remove through the public calls); c0() reads the video decoder counters.
package x4;

import android.view.SurfaceView;
import android.view.TextureView;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.MediaSource;
import java.util.ArrayList;
import java.util.List;

public class z_2 extends player.PlayerImpl {
    public final ExoPlayer exo;
    public final MediaSource.Factory mediaSourceFactory;
    public final t4.o_2 m;
    public final y4.i s;
    public s4.c_2 f0;

    public z_2(k_2 builder) { this(builder.d == null ? null : (h5.r_2) builder.d.get(), builder); }

    private z_2(h5.r_2 mediaSources, k_2 builder) { this(builder.build(mediaSources), mediaSources == null ? null : mediaSources.real()); }

    private z_2(ExoPlayer player, MediaSource.Factory factory) {
        super(player);
        exo = player;
        mediaSourceFactory = factory;
        m = new t4.o_2(l -> addListener((Listener) l), l -> removeListener((Listener) l));
        s = new y4.i(player);
    }

    public void g0() {}

    public void U(boolean playWhenReady) { setPlayWhenReady(playWhenReady); }

    public boolean D() { return getPlayWhenReady(); }

    public q4.b1_2 A() { return new q4.b1_2(getCurrentTracks()); }

    public long C() { return getDuration(); }

    public long x() { return getCurrentPosition(); }

    public int v() { return getCurrentMediaItemIndex(); }

    public long q() { return getTotalBufferedDuration(); }

    public boolean f() { return isCurrentMediaItemSeekable(); }

    public boolean e() { return isCurrentMediaItemLive(); }

    /**
     * seekCommand is not read: every call seeks within the current item through the public
     * seekTo(positionMs), whatever command is passed.
     */
    public void i(int seekCommand, long positionMs) { seekTo(positionMs); }

    /**
     * isRepeatingCurrentItem is not read; only the index and the position reach the wrapped
     * player.
     */
    public void h(int mediaItemIndex, long positionMs, boolean isRepeatingCurrentItem) { seekTo(mediaItemIndex, positionMs); }

    public void W(i1_2 parameters) { exo.setSeekParameters(parameters.real); }

    public void P(Object listener) { removeListener((Listener) listener); }

    public ArrayList<MediaSource> o(List<?> items) {
        ArrayList<MediaSource> sources = new ArrayList<>();
        for (Object item : items) sources.add(mediaSourceFactory.createMediaSource(((q4.b0_2) item).real));
        return sources;
    }

    public void S(List<MediaSource> sources, int startIndex, long startPositionMs, boolean resetPosition) {
        if (resetPosition) exo.setMediaSources(sources, true);
        else exo.setMediaSources(sources, startIndex, startPositionMs);
    }

    public void N() { prepare(); }

    public void O() { release(); }

    /**
     * The error argument is not read; the wrapped player is only stopped.
     */
    public void b0(Object error) { stop(); }

    public void n() { clearVideoSurface(); }

    public void Z(SurfaceView view) { setVideoSurfaceView(view); }

    public void a0(TextureView view) { setVideoTextureView(view); }

    public c_2 c0() {
        DecoderCounters counters = exo.getVideoDecoderCounters();
        return counters == null ? null : new c_2(counters);
    }
}

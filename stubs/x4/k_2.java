// Stand-in: Media3 ExoPlayer.Builder with its R8 fields (j audio attributes, k handle audio focus, d/e/f suppliers of the media
// source factory, track selector and load control, A build called); new x4.z_2(builder) builds the real player from them.
package x4;

import android.content.Context;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.LoadControl;

public final class k_2 {
    public final Context context;
    public final n2.t1_2 renderers;
    public q4.e_2 j;
    public boolean k;
    public h5.p_2 d, e, f;
    public boolean A;

    public k_2(Context context, n2.t1_2 renderersFactory) {
        this.context = context;
        this.renderers = renderersFactory;
    }

    ExoPlayer build(h5.r_2 mediaSources) {
        ExoPlayer.Builder builder = new ExoPlayer.Builder(context, renderers.real());
        if (j != null) builder.setAudioAttributes(j.real, k);
        if (mediaSources != null) builder.setMediaSourceFactory(mediaSources.real());
        if (e != null) builder.setTrackSelector(((k5.p_2) e.get()).real);
        if (f != null) builder.setLoadControl((LoadControl) f.get());
        return builder.build();
    }
}

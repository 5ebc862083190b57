// Stand-in: Media3 LoadErrorHandlingPolicy.FallbackOptions under its R8 name: a/b locations and excluded locations, c/d tracks
// and excluded tracks.
package l5;

import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;

public final class h_2 {
    public final int a, b, c, d;

    public h_2(LoadErrorHandlingPolicy.FallbackOptions options) {
        a = options.numberOfLocations;
        b = options.numberOfExcludedLocations;
        c = options.numberOfTracks;
        d = options.numberOfExcludedTracks;
    }
}

// Stand-in: Media3 DefaultAnalyticsCollector as ExoPlayerImpl.analyticsCollector is reached; Q = its listener set
// (ExoPlayer.addAnalyticsListener / removeAnalyticsListener).
package y4;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class i {
    public final t4.o_2 Q;

    public i(ExoPlayer player) {
        Q = new t4.o_2(l -> player.addAnalyticsListener((AnalyticsListener) l), l -> player.removeAnalyticsListener((AnalyticsListener) l));
    }
}

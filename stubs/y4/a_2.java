// Stand-in: Media3 AnalyticsListener.EventTime under its R8 name (holds the real one).
package y4;

import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class a_2 {
    public final AnalyticsListener.EventTime real;

    public a_2(AnalyticsListener.EventTime eventTime) { real = eventTime; }
}

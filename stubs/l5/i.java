// Stand-in: Media3 LoadErrorHandlingPolicy.FallbackSelection(type, exclusionDurationMs) under its R8 name.
package l5;

import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;

public final class i {
    public final LoadErrorHandlingPolicy.FallbackSelection real;

    public i(int type, long exclusionDurationMs) { real = new LoadErrorHandlingPolicy.FallbackSelection(type, exclusionDurationMs); }
}

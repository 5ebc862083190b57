// Stand-in: Media3 DefaultTrackSelector.Parameters under its R8 name; new k_2(builder) = builder.build().
package k5;

import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

public final class k_2 {
    public final DefaultTrackSelector.Parameters real;

    public k_2(DefaultTrackSelector.Parameters parameters) { real = parameters; }

    public k_2(j_2 builder) { this(builder.build()); }
}

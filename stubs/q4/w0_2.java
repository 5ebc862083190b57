// Stand-in: Media3 TrackSelectionOverride under its R8 name; a = the track group (the overrides map key).
package q4;

import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionOverride;

public final class w0_2 {
    public final TrackGroup a;
    public final TrackSelectionOverride real;

    public w0_2(v0_2 group, int trackIndex) {
        a = group.real;
        real = new TrackSelectionOverride(group.real, trackIndex);
    }
}

// Stand-in: Media3 DefaultTrackSelector.Parameters.Builder with its R8 fields (a/b max video size, e/f/g/h viewport width, height,
// limited-to-display, orientation may change, l preferred audio languages, p preferred audio MIME types, B exceed audio constraints,
// C allow audio mixed MIME adaptiveness (B/C by field order: a guess), v overrides); k = clearOverridesOfType,
// n = setTrackTypeDisabled, m = setPreferredTextLanguage. build() writes the fields into the real builder.
package k5;

import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class j_2 {
    public final DefaultTrackSelector.Parameters.Builder real;
    public int a, b, e, f;
    public boolean g, h, B, C;
    public List<?> l, p;
    public final HashMap<Object, Object> v = new HashMap<>();

    public j_2(k_2 parameters) {
        DefaultTrackSelector.Parameters from = parameters.real;
        real = from.buildUpon();
        a = from.maxVideoWidth;
        b = from.maxVideoHeight;
        e = from.viewportWidth;
        f = from.viewportHeight;
        g = from.isViewportSizeLimitedByPhysicalDisplaySize;
        h = from.viewportOrientationMayChange;
        l = from.preferredAudioLanguages;
        p = from.preferredAudioMimeTypes;
        B = from.exceedAudioConstraintsIfNecessary;
        C = from.allowAudioMixedMimeTypeAdaptiveness;
        v.putAll(from.overrides);
    }

    public void k(int trackType) {
        for (Iterator<Object> it = v.values().iterator(); it.hasNext(); ) if (override(it.next()).getType() == trackType) it.remove();
    }

    public void n(int trackType, boolean disabled) { real.setTrackTypeDisabled(trackType, disabled); }

    public void m(String language) { real.setPreferredTextLanguage(language); }

    private static TrackSelectionOverride override(Object o) { return o instanceof q4.w0_2 ? ((q4.w0_2) o).real : (TrackSelectionOverride) o; }

    DefaultTrackSelector.Parameters build() {
        real.setMaxVideoSize(a, b);
        if (!g) real.setViewportSize(e, f, h);
        real.setPreferredAudioLanguages(l.toArray(new String[0]));
        real.setPreferredAudioMimeTypes(p.toArray(new String[0]));
        real.setExceedAudioConstraintsIfNecessary(B);
        real.setAllowAudioMixedMimeTypeAdaptiveness(C);
        real.clearOverrides();
        for (Object o : v.values()) real.addOverride(override(o));
        return real.build();
    }
}

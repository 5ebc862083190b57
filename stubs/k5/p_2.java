// Stand-in: Media3 DefaultTrackSelector(context) under its R8 name; j = getParameters, o = setParameters.
package k5;

import android.content.Context;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

public final class p_2 {
    public final DefaultTrackSelector real;

    public p_2(Context context) { real = new DefaultTrackSelector(context); }

    public k_2 j() { return new k_2(real.getParameters()); }

    public void o(k_2 parameters) { real.setParameters(parameters.real); }
}

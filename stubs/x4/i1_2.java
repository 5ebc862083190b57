// Stand-in: Media3 SeekParameters under its R8 name; c = EXACT (= DEFAULT).
package x4;

import androidx.media3.exoplayer.SeekParameters;

public final class i1_2 {
    public static final i1_2 c = new i1_2(SeekParameters.EXACT);
    public final SeekParameters real;

    public i1_2(long toleranceBeforeUs, long toleranceAfterUs) { this(new SeekParameters(toleranceBeforeUs, toleranceAfterUs)); }

    i1_2(SeekParameters parameters) { real = parameters; }
}

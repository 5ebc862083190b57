// Stand-in: Media3 CuesWithTiming under its R8 name (start and duration first, as the sources call it; cues as s4.b_2).
package m6;

import androidx.media3.common.text.Cue;
import androidx.media3.extractor.text.CuesWithTiming;
import java.util.ArrayList;
import java.util.List;

public final class a_2 {
    public final CuesWithTiming real;

    public a_2(long startTimeUs, long durationUs, List<?> cues) {
        ArrayList<Cue> list = new ArrayList<>();
        for (Object cue : cues) list.add(((s4.b_2) cue).real);
        real = new CuesWithTiming(list, startTimeUs, durationUs);
    }

    public a_2(CuesWithTiming cues) { real = cues; }
}

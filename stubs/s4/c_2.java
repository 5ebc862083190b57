// Stand-in: Media3 CueGroup under its R8 name (cues, presentation time 0).
package s4;

import androidx.media3.common.text.Cue;
import androidx.media3.common.text.CueGroup;
import java.util.List;

public final class c_2 {
    public final CueGroup real;

    @SuppressWarnings("unchecked")
    public c_2(w8.g0_2 cues) { real = new CueGroup((List<Cue>) cues.list, 0); }
}

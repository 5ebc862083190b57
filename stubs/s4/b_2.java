// Stand-in (L): Media3 Cue under its R8 name (holds the real cue).
package s4;

import androidx.media3.common.text.Cue;

public final class b_2 {
    public final Cue real;

    public b_2(Cue cue) { real = cue; }
}

// Stand-in: Media3 AudioAttributes under its R8 name; b = DEFAULT.
package q4;

import androidx.media3.common.AudioAttributes;

public final class e_2 {
    public static final e_2 b = new e_2(AudioAttributes.DEFAULT);
    public final AudioAttributes real;

    public e_2(AudioAttributes attributes) { real = attributes; }
}

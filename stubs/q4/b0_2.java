// Stand-in: Media3 MediaItem under its R8 name (holds the real one).
package q4;

import androidx.media3.common.MediaItem;

public final class b0_2 {
    public final MediaItem real;

    public b0_2(MediaItem item) { real = item; }
}

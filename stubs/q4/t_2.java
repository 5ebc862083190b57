// Stand-in: Media3 MediaItem.Builder under its R8 name; a = uri, b = mimeType, a() = build.
package q4;

import android.net.Uri;
import androidx.media3.common.MediaItem;

public final class t_2 {
    public Uri a;
    public String b;

    public b0_2 a() { return new b0_2(new MediaItem.Builder().setUri(a).setMimeType(b).build()); }
}

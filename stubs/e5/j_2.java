// Stand-in: Media3 DefaultMediaCodecAdapterFactory(context) under its R8 name; DefaultRenderersFactory makes the same one itself.
package e5;

import android.content.Context;
import androidx.media3.exoplayer.mediacodec.DefaultMediaCodecAdapterFactory;

public final class j_2 {
    public final DefaultMediaCodecAdapterFactory real;

    public j_2(Context context, int kind) { real = new DefaultMediaCodecAdapterFactory(context); }
}

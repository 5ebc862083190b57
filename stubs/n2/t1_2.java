// Stand-in: Media3 DefaultRenderersFactory with its R8 fields (c context, d codec adapter factory, a extension renderer mode,
// b decoder fallback); real() builds the library factory from them (it makes the codec adapter factory d itself).
package n2;

import android.content.Context;
import androidx.media3.exoplayer.DefaultRenderersFactory;

public final class t1_2 {
    public Context c;
    public e5.j_2 d;
    public int a;
    public boolean b;

    public DefaultRenderersFactory real() {
        return new DefaultRenderersFactory(c).setExtensionRendererMode(a).setEnableDecoderFallback(b);
    }
}

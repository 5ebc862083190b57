// Stand-in: Media3 DefaultHttpDataSource.Factory with its R8 fields (O crossProtocolRedirects, M connect / N read timeout ms,
// L default request properties); real() builds the library factory from them.
package v4;

import androidx.media3.datasource.DefaultHttpDataSource;
import java.util.HashMap;

public final class m_2 {
    public boolean O;
    public int M = DefaultHttpDataSource.DEFAULT_CONNECT_TIMEOUT_MILLIS;
    public int N = DefaultHttpDataSource.DEFAULT_READ_TIMEOUT_MILLIS;
    public final RequestProperties L = new RequestProperties();

    /** HttpDataSource.RequestProperties: M = the map, N = its cached snapshot. */
    public static final class RequestProperties {
        public Object N;
        public final HashMap<String, String> M = new HashMap<>();
    }

    public DefaultHttpDataSource.Factory real() {
        DefaultHttpDataSource.Factory factory = new DefaultHttpDataSource.Factory()
                .setAllowCrossProtocolRedirects(O).setConnectTimeoutMs(M).setReadTimeoutMs(N);
        synchronized (L) {
            factory.setDefaultRequestProperties(new HashMap<>(L.M));
        }
        return factory;
    }
}

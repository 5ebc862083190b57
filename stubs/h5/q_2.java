// Stand-in: Media3 DefaultMediaSourceFactory.DelegateFactoryLoader fields as the app writes them: f = data source factory,
// d/e = its caches (the real factory is built afresh from h5.r_2, so these only mirror).
package h5;

import java.util.HashMap;

public final class q_2 {
    public Object f;
    public final HashMap<Object, Object> d = new HashMap<>(), e = new HashMap<>();
}

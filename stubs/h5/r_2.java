// Stand-in: Media3 DefaultMediaSourceFactory (dataSourceFactory, extractorsFactory) with its R8 fields a (loader), b (data source factory);
// real() builds the library factory with b.
package h5;

import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;

public final class r_2 {
    public final q_2 a = new q_2();
    public Object b;
    public final p5.l_2 extractors;

    public r_2(app.config.g0_2 dataSourceFactory, p5.l_2 extractorsFactory) {
        b = dataSourceFactory;
        a.f = dataSourceFactory;
        extractors = extractorsFactory;
    }

    public DefaultMediaSourceFactory real() { return new DefaultMediaSourceFactory(((app.config.g0_2) b).real, extractors.real); }
}

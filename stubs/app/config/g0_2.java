// Stand-in: Media3 DefaultDataSource.Factory under its R8 name: (context, http factory), or (context, 26) = with the default upstream.
package app.config;

import android.content.Context;
import androidx.media3.datasource.DefaultDataSource;

public final class g0_2 {
    public final DefaultDataSource.Factory real;

    public g0_2(Context context, v4.m_2 upstream) { real = new DefaultDataSource.Factory(context, upstream.real()); }

    public g0_2(Context context, int kind) { real = new DefaultDataSource.Factory(context); }
}

// Stand-in: Coil SuccessResult under its R8 name; a = drawable, c = data source.
package p8;

import android.graphics.drawable.Drawable;
import coil.request.SuccessResult;

public final class o_2 {
    public final SuccessResult real;
    public final Drawable a;
    public final coil.decode.DataSource c;

    public o_2(SuccessResult result) {
        real = result;
        a = result.getDrawable();
        c = result.getDataSource();
    }
}

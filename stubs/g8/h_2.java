// Stand-in: Coil's AsyncImagePainter.State.Success under its R8 name (final in the library: a view over the real state);
// a = the painter, b = the SuccessResult (p8.o_2).
package g8;

import androidx.compose.ui.graphics.painter.Painter;
import coil.compose.AsyncImagePainter;

public final class h_2 {
    public final Painter a;
    public final p8.o_2 b;

    public h_2(AsyncImagePainter.State.Success state) {
        a = state.getPainter();
        b = new p8.o_2(state.getResult());
    }
}

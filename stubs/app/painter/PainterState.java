// Stand-in: Coil's AsyncImagePainter.State.Success under an invented name (final in the library: a view over the real state);
// result = its SuccessResult, whose dataSource the image trackers report.
package app.painter;

import coil.compose.AsyncImagePainter;
import coil.request.SuccessResult;

public final class PainterState {
    public final Result result;

    public PainterState(AsyncImagePainter.State.Success state) {
        result = new Result(state.getResult());
    }

    /** The SuccessResult's data source. */
    public static final class Result {
        public final coil.decode.DataSource dataSource;

        public Result(SuccessResult result) {
            dataSource = result.getDataSource();
        }
    }
}

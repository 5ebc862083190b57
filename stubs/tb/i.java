// Stand-in: OkHttp RealCall under its R8 name (is-a http.call.HttpCall): f() = execute, e = enqueue.
package tb;

import java.io.IOException;
import okhttp3.Call;

public final class i extends http.call.HttpCall {
    public i(Call call) { super(call); }

    public pb.u_2 f() throws IOException { return new pb.u_2(real.execute()); }

    /** enqueue(callback) (SourceInspector). */
    public void e(okhttp3.Callback callback) { real.enqueue(callback); }

    /** cancel() (ActionHandler kind 4). */
    public void d() { real.cancel(); }
}

// Stand-in (CORE): OkHttp RealCall under its R8 name (is-a http.call.HttpCall): f() = execute.
package tb;

import java.io.IOException;
import okhttp3.Call;

public final class i extends http.call.HttpCall {
    public i(Call call) { super(call); }

    public pb.u_2 f() throws IOException { return new pb.u_2(real.execute()); }
}

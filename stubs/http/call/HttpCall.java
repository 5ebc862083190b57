// Stand-in: OkHttp Call under an invented name (is-a calls.HttpCall): execute.
package http.call;

import java.io.IOException;
import okhttp3.Call;

public class HttpCall extends calls.HttpCall {
    public HttpCall(Call call) { super(call); }

    public final http.HttpResponse execute() throws IOException { return new pb.u_2(real.execute()); }
}

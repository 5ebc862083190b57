// Stand-in: OkHttp Call under an invented name (holds the real one): cancel().
package calls;

import okhttp3.Call;

public class HttpCall {
    public final Call real;

    public HttpCall(Call call) { real = call; }

    public final void cancel() { real.cancel(); }
}

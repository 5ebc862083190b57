// Stand-in: OkHttp Dispatcher under its R8 name (holds the real one): L = maxRequestsPerHost, k() = apply it (promoteAndExecute).
package e7;

public final class m_2 {
    public final okhttp3.Dispatcher real = new okhttp3.Dispatcher();
    public int L = real.getMaxRequestsPerHost();

    public void k() { real.setMaxRequestsPerHost(L); }
}

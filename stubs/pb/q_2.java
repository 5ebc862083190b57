// Stand-in: OkHttp OkHttpClient.Builder under its R8 name, filled field by field: a dispatcher, b connection pool,
// f retryOnConnectionFailure, h followRedirects, i followSslRedirects, u writeTimeout and r callTimeout (ms); a()/b() = connect/read timeout.
package pb;

import java.util.concurrent.TimeUnit;

public final class q_2 {
    public e7.m_2 a = new e7.m_2();
    public Object b;
    public boolean f = true, h = true, i = true;
    public int connectMs = 10_000, readMs = 10_000, u = 10_000, r;

    public void a(long timeout, TimeUnit unit) { connectMs = qb.b_2.b(timeout, unit); }

    public void b(long timeout, TimeUnit unit) { readMs = qb.b_2.b(timeout, unit); }
}

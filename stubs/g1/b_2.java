// Stand-in: g1.b_2 = an awaiter a failure is handed to (b = onError).
package g1;

public interface b_2 {
    void b(Throwable error);
}

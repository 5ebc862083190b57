// Compose runtime stand-in: v0.m1_2 = ProvidedValue (holds the real one; v0.p_2.a/b unwrap it).
package v0;

public final class m1_2 {
    public final androidx.compose.runtime.ProvidedValue<?> v;

    public m1_2(androidx.compose.runtime.ProvidedValue<?> v) { this.v = v; }

    static androidx.compose.runtime.ProvidedValue<?> u(Object o) { return o instanceof m1_2 ? ((m1_2) o).v : (androidx.compose.runtime.ProvidedValue<?>) o; }
}

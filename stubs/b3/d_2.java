// Stand-in: b3.d_2 = Compose FontFamily.Resolver (no member called).
package b3;

public interface d_2 {
}

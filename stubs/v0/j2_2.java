// Compose runtime stand-in: v0.j2_2 = State (is-a the real State; p_2 makes library states into one).
package v0;

public interface j2_2<T> extends androidx.compose.runtime.State<T> {
}
